/*
 * Same shape as DigitalObject: nullable customer info plus an account number.
 */
package com.melmerio.oneorder.ui.financials.models

import com.melmerio.oneorder.vo.customer.CustomerInfo

data class PostPaidObject(val customerInfo: CustomerInfo?, val accountNumber: Int)
