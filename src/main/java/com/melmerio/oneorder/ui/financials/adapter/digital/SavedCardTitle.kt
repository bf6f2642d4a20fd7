/*
 * Stateless singleton row marker; the diff callback always treats it as one unchanged item.
 */
package com.melmerio.oneorder.ui.financials.adapter.digital

object SavedCardTitle
