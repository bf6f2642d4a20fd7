/*
 * Builds the mixed list that the payment-methods screen renders from three inputs: the branch's
 * payment methods, the customer's saved cards and the current selection. Each input is a LiveData
 * attached as a source of ldPaymentDisplayList, so a change to any one of them rebuilds the whole
 * list. updatePaymentMethodsValue must be called first: it stores the methods and customer id, and
 * starts the card fetch when the branch has online payment. The card fetch and card authorization
 * run their gateway calls on the injected IO dispatcher and publish the results back through
 * LiveData or addAction.
 */
package com.melmerio.oneorder.ui.checkout.paymentmethods

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlerex.model.ErrorItem
import com.lorlerex.model.LoadingItem
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.PaymentGateway
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.AddCardObject
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.FlapKap
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.PaymentSelection
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.PaymentType
import com.melmerio.oneorder.utils.extensions.UiError
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.payment.CreditCard
import com.melmerio.oneorder.vo.payment.PaymentMethod
import com.melmerio.oneorder.vo.payment.hasOnlinePayment
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class PaymentMethodsViewModel @Inject constructor(
    application: Application,
    private val paymentGateway: PaymentGateway,
    private val authenticationGateway: AuthenticationGateway,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
) : OOBaseViewModel(application) {


    val ldSelectedPaymentMethod = MutableLiveData<PaymentSelection?>()
    private val ldPaymentMethods = MutableLiveData<List<PaymentMethod>?>()
    private val ldCreditCards = MutableLiveData<Resource<List<CreditCard>?>?>()
    /**
     * Read once at construction and passed into every AddCardObject; the flapkap check below reads
     * the country again on each rebuild instead.
     */
    private val isUae = authenticationGateway.loadCountryApp()?.iso == "ae"
    private val ldOrderTotalCents = MutableLiveData<Int?>()
    /**
     * Typed as Any because it interleaves PaymentType headers, PaymentSelection rows, FlapKap,
     * ErrorItem, LoadingItem and AddCardObject entries.
     */
    val ldPaymentDisplayList = MediatorLiveData<List<Any>?>()
    private val ldCustomerId = MutableLiveData<String?>()

    init {
        initDefaultValues()
        initMediators()
    }

    private fun initDefaultValues() {
        ldSelectedPaymentMethod.value = null
        ldCreditCards.value = null
    }

    /**
     * Every source runs the same rebuild, which reads all three values, so the order in which
     * sources change does not matter.
     */
    private fun initMediators() {
        ldPaymentDisplayList.addSource(ldSelectedPaymentMethod) { updatePaymentDisplayList() }
        ldPaymentDisplayList.addSource(ldPaymentMethods) { updatePaymentDisplayList() }
        ldPaymentDisplayList.addSource(ldCreditCards) { updatePaymentDisplayList() }
    }

    private fun updatePaymentDisplayList(
        selectedPaymentMethod: PaymentSelection? = ldSelectedPaymentMethod.value,
        paymentMethods: List<PaymentMethod>? = ldPaymentMethods.value,
        creditCards: Resource<List<CreditCard>?>? = ldCreditCards.value
    ) {
        val displayList = arrayListOf<Any>()

        // The first ONLINE method is kept out of the grouped list. It supplies the ONLINE header
        // and becomes the paymentMethod of every saved-card row.
        val cardForAddingCard =
            paymentMethods?.firstOrNull { it.paymentTypeEnum == PaymentType.ONLINE }
        // Groups are ordered by the enum's value, so headers appear in that order whatever order
        // the branch lists its methods in.
        val groupedPaymentMethods = paymentMethods
            ?.filter { it.paymentTypeEnum != PaymentType.ONLINE }
            ?.groupBy { it.paymentTypeEnum }
            ?.toSortedMap(compareBy { it.value })

        val flapkapPaymentMethod = paymentMethods?.firstOrNull { it.uid == "FlapkapCreditLine" }

        // In the UAE app the credit line option is offered even when the branch doesn't list it
        val flapkapOption =
            flapkapPaymentMethod == null && authenticationGateway.loadCountryApp()?.iso == "ae"
        if (flapkapOption) {
            displayList.addAll(listOf(PaymentType.CREDIT_LINE, FlapKap()))
        }

        groupedPaymentMethods?.forEach { map ->
            val paymentType = map.key
            // When the flapkap option is shown, a CREDIT_LINE header is already at the top, so it
            // is not added twice; the group's rows are still appended here.
            if (paymentType != PaymentType.CREDIT_LINE || !flapkapOption) displayList.add(paymentType)

            displayList.addAll(
                map.value.map { paymentMethod ->
                    PaymentSelection(
                        paymentType = paymentType,
                        paymentMethod = paymentMethod,
                        isSelected = selectedPaymentMethod?.paymentMethod?.id == paymentMethod.id
                    )
                }
            )
        }
        if (creditCards?.status == Status.SUCCESS) {
            Timber.d("creditCards?.status == Status.SUCCESS")
        }
        // This header comes before the card section, so in the error and loading cases it appears
        // directly above the ErrorItem or LoadingItem.
        cardForAddingCard?.paymentTypeEnum?.let(displayList::add)
        // A null creditCards (never fetched, or the customer id was empty) adds nothing after the
        // header.
        when {
            creditCards?.status == Status.ERROR -> displayList.add(
                ErrorItem(creditCards.error!!.UiError(context))
            )
            creditCards?.status == Status.LOADING -> displayList.add(LoadingItem())
            // The contains checks add the ONLINE header only when the branch had no ONLINE method.
            // For example, empty data gives the header plus AddCardObject(false, isUae), while two
            // cards give the header, two card rows and AddCardObject(true, isUae).
            creditCards?.status == Status.SUCCESS && creditCards.data.isNullOrEmpty() -> {
                if (!displayList.contains(PaymentType.ONLINE)) displayList.add(PaymentType.ONLINE)

                displayList.add(AddCardObject(false, isUae))
            }
            creditCards?.status == Status.SUCCESS && creditCards.data.isNullOrEmpty().not() -> {
                if (!displayList.contains(PaymentType.ONLINE)) displayList.add(PaymentType.ONLINE)

                displayList.addAll(
                    creditCards.data?.map {
                        // Card rows are matched for selection by card id, not method id. Their
                        // paymentMethod is null when the branch has no ONLINE method.
                        PaymentSelection(
                            paymentMethod = cardForAddingCard,
                            isSelected = selectedPaymentMethod?.card?.id == it.id,
                            paymentType = PaymentType.ONLINE,
                            card = it
                        )
                    }.orEmpty()
                )
                displayList.add(AddCardObject(true, isUae))
            }
        }

        ldPaymentDisplayList.value = displayList
    }

    fun updatePaymentMethod(paymentSelection: PaymentSelection) {
        ldSelectedPaymentMethod.value = paymentSelection
    }

    fun getSelectedPaymentMethod() = ldSelectedPaymentMethod.value

    /**
     * A null branch or an empty method list returns early and leaves all earlier state unchanged.
     * The customer id is stored before fetchCreditCards so that its default argument reads the new
     * value.
     */
    fun updatePaymentMethodsValue(branchDetails: Branch?, orderTotalCents: Int) {
        val paymentMethodList = branchDetails?.paymentMethods
        if (paymentMethodList.isNullOrEmpty()) return

        ldCustomerId.value = branchDetails?.customerId

        Timber.d("branchDetails $branchDetails")

        val hasOnlinePayment = paymentMethodList.hasOnlinePayment()
        ldPaymentMethods.value = paymentMethodList

        ldOrderTotalCents.value = orderTotalCents

        if (hasOnlinePayment) {
            fetchCreditCards()
        }
    }

    /**
     * The default argument is evaluated at call time. A null or empty id returns without touching
     * ldCreditCards, so the list keeps its previous card section.
     */
    fun fetchCreditCards(customerId: String? = ldCustomerId.value) {
        viewModelScope.launch {
            Timber.d("fetchCreditCards")
            if (customerId.isNullOrEmpty()) return@launch

            // Setting loading first makes the mediator show a LoadingItem while the IO call runs;
            // success or error then replaces it on the main thread.
            ldCreditCards.value = Resource.loading()
            try {
                val cards = withContext(ioDispatcher) {
                    paymentGateway.fetchCreditCards(customerId)
                }
                ldCreditCards.value = Resource.success(cards)
            } catch (ex: Exception) {
                ldCreditCards.value = Resource.error(ex)
            }
        }
    }

    /**
     * account!! sits inside the try, so a missing account is routed to handleAuthError like any
     * other failure. The loading object is removed after both the success path and the
     * caught-error path, and a token is posted only when the response carries one.
     */
    fun createAuthorizeCardMethod() {
        viewModelScope.launch {
            val loadingObjectUid = -231312
            addLoadingObject(loadingObjectUid, CreditCard::class)
            try {
                val response = withContext(ioDispatcher) {
                    val account = authenticationGateway.loadCurrentAccount()
                    paymentGateway.authorizeCard(account!!)
                }

                response.params?.token?.let {
                    addAction(ACTION_AUTHORIZE, it)
                }
            } catch (e: Exception) {
                handleAuthError(e)
            }
            removeLoadingObject(CreditCard::class)
        }
    }

    companion object {
        /**
         * Key passed to addAction together with the authorization token.
         */
        const val ACTION_AUTHORIZE = "ACTION_AUTHORIZE"
    }
}
