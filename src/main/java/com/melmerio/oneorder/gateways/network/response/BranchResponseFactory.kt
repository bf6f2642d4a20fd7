/*
 * Builds an outgoing BranchResponse from form input, nesting a new or existing shipping address
 * and a reference to the owning account. It fills only the fields the branch form edits and leaves
 * everything else null.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.android.gms.maps.model.LatLng
import com.melmerio.oneorder.vo.AddressResponse
import com.melmerio.oneorder.vo.customer.AccountInfo

object BranchResponseFactory {

    @Suppress("LongParameterList")
    fun newInstance(
        branchId: String?,
        addressId: String?,
        address: String?,
        latLng: LatLng?,
        branchName: String?,
        street: String?,
        buildingNumber: String?,
        contactName: String?,
        mobileNumber: String?,
        accountInfo: AccountInfo?
    ): BranchResponse {
        // A non-empty addressId such as "42" gives "update". Null or "" gives "create", so a
        // branch without a stored address gets a new one.
        val addressMethod = if (addressId != null && addressId.isNotEmpty()) "update" else "create"
        // The account relationship carries only the account id.
        return BranchResponse(
            id = branchId,
            name = branchName,
            address = AddressResponse(
                id = addressId,
                method = addressMethod,
                name = contactName,
                phone_number = mobileNumber,
                address_line2 = street,
                address_line1 = address,
                street = street,
                building_number = buildingNumber,
                latitude = latLng?.latitude,
                longitude = latLng?.longitude
            ),
            person_of_contact_name = contactName,
            person_of_contact_phone_number = mobileNumber,
            accountResponse = AccountResponse(accountInfo?.id)
        )
    }
}
