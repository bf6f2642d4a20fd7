/*
 * Shows a dialog-like list of payment options for a branch and an order total, then hands the
 * chosen option to the nearest FragmentContainer parent or the activity before closing. Arguments
 * reach the view model in onCreate. Its LiveData then feeds the adapter and the select button's
 * enabled state. Adding a card goes through the view model, which sends an "ACTION_AUTHORIZE"
 * notification carrying a URL. That URL opens a child web view, and a successful card result
 * reloads the cards and pops the web view.
 */
package com.melmerio.oneorder.ui.checkout.paymentmethods

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorlerex.model.ErrorItem
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.addChildFragment
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.checkout.paymentmethods.adapter.PaymentMethodsAdapter
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.FlapKap
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.PaymentSelection
import com.melmerio.oneorder.ui.checkout.webview.PaymentWebViewFragment
import com.melmerio.oneorder.utils.NavigationUtils
import com.melmerio.oneorder.utils.extensions.animateAsDialogBackground
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.databinding.FragmentPaymentMethodsBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentMethodsFragment :
    Hilt_PaymentMethodsFragment<PaymentMethodsViewModel>(),
    PaymentWebViewFragment.FragmentContainer {

    companion object {
        private const val KEY_BRANCH_DETAILS = "KEY_BRANCH_DETAILS"
        private const val KEY_ORDER_TOTAL = "KEY_ORDER_TOTAL"

        /**
         * Building the fragment through this factory is what supplies the branch and total that
         * onCreate passes to the view model; without these arguments the view model is never
         * updated.
         */
        fun newInstance(branchDetails: Branch, orderTotalCents: Int): PaymentMethodsFragment {
            val fragment = PaymentMethodsFragment()
            fragment.arguments =
                bundleOf(KEY_BRANCH_DETAILS to branchDetails, KEY_ORDER_TOTAL to orderTotalCents)
            return fragment
        }
    }

    private lateinit var binding: FragmentPaymentMethodsBinding
    /**
     * Stays null when neither a parent fragment nor the activity implements the interface; the
     * select click then only closes the screen.
     */
    private var fragmentContainer: FragmentContainer? = null
    private lateinit var paymentMethodsAdapter: PaymentMethodsAdapter

    interface FragmentContainer {
        fun onPaymentMethodSelected(paymentSelection: PaymentSelection)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nearest parent fragment implementing FragmentContainer, otherwise the activity
        var parent = parentFragment
        while (parent != null && parent !is FragmentContainer) {
            parent = parent.parentFragment
        }
        fragmentContainer = parent as? FragmentContainer ?: activity as? FragmentContainer
        arguments?.let {
            // On API 33 and later the typed getParcelable is used, while older releases take the
            // untyped call with a safe cast. In both cases a missing or mistyped value gives a
            // null branch.
            val branch = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(KEY_BRANCH_DETAILS, Branch::class.java)
            } else {
                it.getParcelable<Parcelable>(KEY_BRANCH_DETAILS) as? Branch
            }
            // getInt returns 0 when the total key is absent.
            viewModel.updatePaymentMethodsValue(branch, it.getInt(KEY_ORDER_TOTAL))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_payment_methods, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPaymentMethodsBinding.bind(view)
        initRecyclerView()
        initViewListeners()
        initDataObservers()
        binding.fPmVBg.animateAsDialogBackground()
    }

    private fun initRecyclerView() {
        // One click handler for each row kind: the add-card row starts authorization, a payment
        // option updates the view model's selection, the FlapKap row opens its page, and an error
        // row retries loading the cards.
        paymentMethodsAdapter = PaymentMethodsAdapter(
            itemClicked { _, _, _ -> authorizeNewCard() },
            itemClicked<PaymentSelection> { _, selection, _ ->
                viewModel.updatePaymentMethod(selection!!)
            },
            itemClicked<FlapKap> { _, _, _ ->
                NavigationUtils.openFlapKap(requireContext())
            },
            itemClicked<ErrorItem> { _, _, _ -> viewModel.fetchCreditCards() }
        )
        binding.fPmRvPaymentMethods.layoutManager = LinearLayoutManager(requireContext())
        binding.fPmRvPaymentMethods.adapter = paymentMethodsAdapter
    }

    private fun initViewListeners() {
        binding.fPmBtnSelect.setOnSingleClickListener {
            // The !! relies on the button being enabled only while ldSelectedPaymentMethod holds a
            // value, which initDataObservers sets up.
            fragmentContainer?.onPaymentMethodSelected(viewModel.getSelectedPaymentMethod()!!)
            backPress()
        }
        binding.fPmVBg.setOnSingleClickListener {
            // The background is hidden before leaving, the same as in onPause.
            binding.fPmVBg.visibility = View.GONE
            backPress()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.fPmVBg.visibility = View.GONE
    }

    private fun initDataObservers() {
        viewModel.ldPaymentDisplayList.observe(viewLifecycleOwner) {
            paymentMethodsAdapter.submitList(it)
        }
        viewModel.ldSelectedPaymentMethod.observe(viewLifecycleOwner) {
            // Keeps selection and the button in step: a null selection disables confirming.
            binding.fPmBtnSelect.isEnabled = it != null
        }
    }

    private fun authorizeNewCard() {
        viewModel.createAuthorizeCardMethod()
    }

    /**
     * The fixed "tag" is not checked later, because onCreditCardResult ignores its tag.
     */
    private fun openWebView(url: String) {
        addChildFragment(
            PaymentWebViewFragment.newInstance("tag", url),
            R.id.f_pm_layout_fragment_container,
            true,
            R.anim.fragment_v_slide_in,
            R.anim.fragment_v_slide_out
        )
    }

    override fun onCreditCardResult(tag: String, success: Boolean) {
        // On failure the web view stays open and the cards are not reloaded.
        if (success) {
            viewModel.fetchCreditCards()
            childFragmentManager.popBackStack()
        }
    }

    override fun showLoading(loadingMode: Int) {
        super.showLoading(loadingMode)
        // Only the mode -231312 toggles this screen's own loading overlay; every other mode is
        // left to the base class.
        if (loadingMode == -231312) {
            binding.fPmLoading.root.visibility = View.VISIBLE
        }
    }

    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)
        if (loadingMode == -231312) {
            binding.fPmLoading.root.visibility = View.GONE
        }
    }

    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        // For ACTION_AUTHORIZE the notification's tagType is cast to the authorization URL; other
        // actions get only the base handling.
        when (vmNotification.action) {
            "ACTION_AUTHORIZE" -> openWebView(vmNotification.tagType as String)
        }
    }
}
