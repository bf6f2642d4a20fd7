/*
 * Groups checkout state: branch details wrapped in a Resource, cart, chosen date, wallet use,
 * payment selection and permissions, all nullable, plus a non-null date-selector flag.
 */
package com.melmerio.oneorder.ui.checkout.dateselection.models

import com.lorlerex.model.Resource
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.PaymentSelection
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.PermissionsObject
import java.util.Calendar

data class CheckOutDetails(
    val branchDetails: Resource<Branch>?,
    val cart: Cart?,
    val selectedDate: Calendar?,
    val useWallet: Boolean?,
    val paymentSelection: PaymentSelection?,
    val permissionsObject: PermissionsObject?,
    val showDateSelector: Boolean
)
