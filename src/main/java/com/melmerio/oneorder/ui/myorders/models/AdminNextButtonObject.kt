/*
 * A stateless singleton; its identity alone marks it, since it carries no data.
 */
package com.melmerio.oneorder.ui.myorders.models

object AdminNextButtonObject
