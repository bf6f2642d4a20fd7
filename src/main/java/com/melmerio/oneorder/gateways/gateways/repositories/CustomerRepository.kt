/*
 * Implements the customer gateway by calling the JSON API service on the injected network module.
 * Each response's data is cast to the expected response type and converted to app models with
 * toModel. List reads return an empty list when that data is missing or of another type, while
 * single-item reads and writes use non-null assertions and throw when it is absent. Write methods
 * first upload any attached files through the image uploader and put the returned signed ids into
 * the request, then build nested request objects whose method field tells the server to create,
 * update or destroy each entry. Creating a new customer also records the account group and a
 * sign-up event through the event logger.
 */
package com.melmerio.oneorder.gateways.gateways.repositories

import com.melmerio.oneorder.gateways.eventlogger.EventLogger
import com.melmerio.oneorder.gateways.gateways.interfaces.CustomerGateway
import com.melmerio.oneorder.gateways.helper.ImageUploader
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule
import com.melmerio.oneorder.gateways.network.response.AccountCuisine
import com.melmerio.oneorder.gateways.network.response.AccountResponse
import com.melmerio.oneorder.gateways.network.response.AccountVertical
import com.melmerio.oneorder.gateways.network.response.BrandVerticalResponse
import com.melmerio.oneorder.gateways.network.response.CuisineResponse
import com.melmerio.oneorder.gateways.network.response.CustomerResponse
import com.melmerio.oneorder.gateways.network.response.UserResponse
import com.melmerio.oneorder.gateways.network.response.VatStateResponse
import com.melmerio.oneorder.utils.ListUtils
import com.melmerio.oneorder.vo.customer.AccountInfo
import com.melmerio.oneorder.vo.customer.BrandVertical
import com.melmerio.oneorder.vo.customer.Cuisine
import com.melmerio.oneorder.vo.customer.CustomerInfo
import com.melmerio.oneorder.vo.customer.FileHolder

import javax.inject.Inject

import timber.log.Timber

/**
 * Holds no state beyond the three injected collaborators, so every call goes straight to the
 * network.
 */
class CustomerRepository @Inject constructor(
    private val networkModule: ProvideNetworkModule,
    private val imageUploader: ImageUploader,
    private val eventLogger: EventLogger
) : CustomerGateway {
    override suspend fun fetchCustomers(): List<CustomerInfo> {
        val response = networkModule.jsonApiService.fetchAllAccounts()
        Timber.d("response ${response.data}")
        // A safe cast yields null for data of any other type, and the elvis below turns that, or a
        // missing allCustomers field, into an empty list.
        val data = response.data as? UserResponse
        return data?.allCustomers?.map { it.toModel() } ?: emptyList()
    }

    override suspend fun fetchCustomerInfo(userId: String): CustomerInfo {
        val response = networkModule.jsonApiService.fetchCustomersByCreatorId()
        Timber.d("response ${response.data}")
        val data = response.data as? UserResponse
        // Takes only the first created customer; an empty or missing list makes the assertion
        // throw NullPointerException instead of returning.
        return data?.createdCustomers?.firstOrNull()?.toModel()!!
    }

    override suspend fun fetchCustomerById(customerId: String): CustomerInfo {
        val response = networkModule.jsonApiService.fetchCustomerById(customerId)
        Timber.d("response ${response.data}")
        val data = response.data as? CustomerResponse
        // The non-null assertion throws when the data is absent or not a CustomerResponse.
        return data?.toModel()!!
    }

    override suspend fun fetchVerticals(): List<BrandVertical> {
        val response = networkModule.jsonApiService.fetchVerticals()
        Timber.d("response ${response.data}")
        val data = response.data as? List<BrandVerticalResponse>
        return data?.map { it.toModel() } ?: emptyList()
    }

    override suspend fun postCustomerInfo(
        customerId: String?,
        brandId: String?,
        countryId: String?,
        customerName: String?,
        brandName: String?,
        fullName: String?,
        brandVertical: BrandVertical,
        stars: Int?,
        addedCuisines: List<Cuisine>?,
        removedCuisines: List<Cuisine>?,
        updatedCuisines: List<Cuisine>?,
        nationalId: String?,
        commercialRegister: FileHolder?,
        taxCard: FileHolder?,
        vatStateId: String?
    ): CustomerInfo {
        // Home businesses use the full name for both the customer and the brand
        val name = if (brandVertical.uid == "home_business") fullName else customerName
        val brand = if (brandVertical.uid == "home_business") fullName else brandName
        // Uploads run one after another before the request is built, because only their signed ids
        // are sent; a null holder skips its upload and leaves that field null.
        val uploadCommercialRegisterParams = commercialRegister?.let {
            imageUploader.uploadFile(it.file)
        }
        val uploadTaxCardParams = taxCard?.let { imageUploader.uploadFile(it.file) }
        // Stars are sent only when the vertical's requireStars is true, so a null or false flag
        // drops any stars value.
        val accountVerticalAttributes = AccountVertical(
            vertical = BrandVerticalResponse(id = brandVertical.id),
            stars_count = if (brandVertical.requireStars == true) stars else null
        )
        // Each added cuisine becomes a create entry that references the cuisine id, while removals
        // below reference the existing accountCuisineId link instead.
        val newAccountCuisines = addedCuisines?.let {
            it.map {
                AccountCuisine(
                    method = "create",
                    cuisine = CuisineResponse(it.id)
                )
            }
        }

        val destroyCuisines = removedCuisines?.let {
            it.map {
                AccountCuisine(
                    id = it.accountCuisineId,
                    method = "destroy"
                )
            }
        }

        // Update entries carry only the link id and the method, with no cuisine reference.
        val updateCuisines = updatedCuisines?.map {
            AccountCuisine(
                id = it.accountCuisineId,
                method = "update"
            )
        }

        val vatState = vatStateId?.let { VatStateResponse(it) }

        // The three cuisine lists are joined through ListUtils.concat only when the vertical
        // requires cuisines; otherwise account_cuisines is null. The account method is create when
        // brandId is null, as on a first sign-up, and update otherwise.
        val accountRequest = AccountResponse(
            id = brandId,
            name = brand,
            account_vertical = accountVerticalAttributes,
            account_cuisines = if (brandVertical.requireCuisines == true)
                ListUtils.concat(
                    newAccountCuisines,
                    destroyCuisines,
                    updateCuisines
                ) else null,
            method = if (brandId == null) "create" else "update"
        )
        // The customer request wraps the single account; a null customerId sends it to
        // createCustomer, otherwise to updateCustomer under that id.
        val request = CustomerResponse(
            id = customerId,
            name_en = name,
            tax_id = nationalId,
            country_id = countryId,
            accounts = listOf(accountRequest),
            national_id_front = uploadCommercialRegisterParams?.signedId,
            national_id_back = uploadTaxCardParams?.signedId,
            vated_state = vatState
        )
        val response =
            if (customerId == null) {
                networkModule.jsonApiService.createCustomer(request)
            } else {
                networkModule.jsonApiService.updateCustomer(customerId, request)
            }
        Timber.d("response ${response.data}")
        // Only a new customer is logged: the first returned account id is parsed to Long, so "42"
        // gives 42L, falling back to 0 when absent or not numeric; the group update runs before
        // the sign-up event.
        if (customerId == null) {
            val accountId =
                (response.data as? CustomerResponse)?.accounts?.firstOrNull()?.id?.toLongOrNull()
                    ?: 0L
            eventLogger.updateGroup("Accounts", listOf(accountId))
            eventLogger.logEvent("Sign Up Account Completed")
        }
        val data = response.data as? CustomerResponse
        return data?.toModel()!!
    }

    override suspend fun postAccountInfo(
        brandName: String?,
        accountVertical: BrandVertical,
        cuisines: List<Cuisine>?,
        stars: Int?,
        customerInfo: CustomerInfo
    ): AccountInfo {
        // Builds a new account for an existing customer, linked by customerInfo.id only. Every
        // given cuisine becomes a create entry, and unlike postCustomerInfo, cuisines are sent
        // whether or not the vertical requires them.
        val accountVerticalAttributes = AccountVertical(
            vertical = BrandVerticalResponse(id = accountVertical.id),
            stars_count = if (accountVertical.requireStars == true) stars else null
        )
        val newAccountCuisines = cuisines?.let {
            it.map {
                AccountCuisine(
                    method = "create",
                    cuisine = CuisineResponse(it.id)
                )
            }
        }
        val request = AccountResponse(
            name = brandName,
            customer = CustomerResponse(id = customerInfo.id),
            account_vertical = accountVerticalAttributes,
            account_cuisines = newAccountCuisines,
            method = "create"
        )
        val response =
            networkModule.jsonApiService.createAccount(request)
        // toModel is called on data directly, once for this log line and again for the returned
        // value.
        Timber.d("add brand response ${response.data?.toModel()}")
        return response.data?.toModel()!!
    }

    override suspend fun fetchAllAccounts(): List<AccountInfo> {
        val response = networkModule.jsonApiService.fetchAllAccounts()
        Timber.d("response ${response.data}")
        // Flattens accounts across all customers and copies the owning customer into each one, so
        // a customer with two accounts yields two entries that both point back to it; a customer
        // with null accounts contributes nothing.
        val accounts = (response.data as? UserResponse)?.let {
            it.allCustomers?.map { it.toModel() }?.flatMap { customer ->
                customer.accounts?.map { it.copy(customer = customer) } ?: emptyList()
            } ?: emptyList()
        } ?: emptyList()
        return accounts
    }

    override suspend fun fetchAccountById(accountId: String): AccountInfo {
        val response = networkModule.jsonApiService.fetchAccountById(accountId)
        Timber.d("response ${response.data}")
        val data = response.data as? AccountResponse
        return data?.toModel()!!
    }

    override suspend fun fetchAllCustomers(): List<CustomerInfo> {
        // Reads allCustomers like fetchCustomers does, but from the fetchCustomers endpoint rather
        // than fetchAllAccounts.
        val response = networkModule.jsonApiService.fetchCustomers()
        Timber.d("response ${response.data}")
        val customers = (response.data as? UserResponse)?.allCustomers?.map { it.toModel() }
            ?: emptyList()
        return customers
    }

    override suspend fun postCustomerIdCard(
        customerId: String?,
        nationalIdFront: FileHolder?,
        nationalIdBack: FileHolder?
    ): CustomerInfo {
        // Either side may be omitted, and its signed id is then null in the request.
        val nationalIdFrontParams = nationalIdFront?.let { imageUploader.uploadFile(it.file) }
        val nationalIdBackParams = nationalIdBack?.let { imageUploader.uploadFile(it.file) }
        val request = CustomerResponse(
            id = customerId,
            national_id_front = nationalIdFrontParams?.signedId,
            national_id_back = nationalIdBackParams?.signedId
        )
        // A null customerId throws here, before any request is sent but after the uploads above
        // have already run.
        val response =
            networkModule.jsonApiService.updateCustomer(customerId!!, request)
        Timber.d("response ${response.data}")
        return (response.data as? CustomerResponse)?.toModel()!!
    }
}
