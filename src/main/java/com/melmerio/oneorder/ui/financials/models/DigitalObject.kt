/*
 * Immutable pairing of optional customer info with an integer account number.
 */
package com.melmerio.oneorder.ui.financials.models

import com.melmerio.oneorder.vo.customer.CustomerInfo

data class DigitalObject(val customerInfo: CustomerInfo?, val accountNumber: Int)
