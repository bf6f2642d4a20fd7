/*
 * Singleton marker value with no state, identified only by its type.
 */
package com.melmerio.oneorder.ui.financials.models

object AddNewCreditCardObject
