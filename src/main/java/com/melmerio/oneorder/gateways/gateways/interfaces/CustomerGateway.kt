/*
 * Declares customer and account operations: fetching by id or in bulk, listing verticals, and
 * posting customer, ID-card and account details. Each post returns a CustomerInfo or an
 * AccountInfo.
 */
package com.melmerio.oneorder.gateways.gateways.interfaces

import com.melmerio.oneorder.vo.customer.AccountInfo
import com.melmerio.oneorder.vo.customer.BrandVertical
import com.melmerio.oneorder.vo.customer.Cuisine
import com.melmerio.oneorder.vo.customer.CustomerInfo
import com.melmerio.oneorder.vo.customer.FileHolder

interface CustomerGateway {
    suspend fun fetchCustomerById(customerId: String): CustomerInfo

    suspend fun fetchVerticals(): List<BrandVertical>

    /**
     * Most arguments default to null, but brandVertical and nationalId have no default and must
     * always be passed, though nationalId may be null. Cuisines are sent as separate added,
     * removed and updated lists rather than one full list.
     */
    suspend fun postCustomerInfo(
        customerId: String? = null,
        brandId: String? = null,
        countryId: String? = null,
        customerName: String? = null,
        brandName: String? = null,
        fullName: String? = null,
        brandVertical: BrandVertical,
        stars: Int? = null,
        addedCuisines: List<Cuisine>? = null,
        removedCuisines: List<Cuisine>? = null,
        updatedCuisines: List<Cuisine>? = null,
        nationalId: String?,
        commercialRegister: FileHolder? = null,
        taxCard: FileHolder? = null,
        vatStateId: String? = null,
    ): CustomerInfo

    suspend fun fetchCustomerInfo(userId: String): CustomerInfo

    /**
     * Every argument defaults to null, so a call may carry only the front image or only the back
     * image.
     */
    suspend fun postCustomerIdCard(
        customerId: String? = null,
        nationalIdFront: FileHolder? = null,
        nationalIdBack: FileHolder? = null
    ): CustomerInfo

    suspend fun fetchCustomers(): List<CustomerInfo>

    suspend fun fetchAccountById(accountId: String): AccountInfo

    /**
     * Unlike postCustomerInfo, this method has no defaults, and the owning CustomerInfo is
     * required.
     */
    suspend fun postAccountInfo(
        brandName: String?,
        accountVertical: BrandVertical,
        cuisines: List<Cuisine>?,
        stars: Int?,
        customerInfo: CustomerInfo,
    ) : AccountInfo

    suspend fun fetchAllAccounts(): List<AccountInfo>

    suspend fun fetchAllCustomers(): List<CustomerInfo>
}
