/*
 * Displays a post-paid dashboard as a vertical list whose items come from the view model's
 * post-paid dashboard LiveData. In onCreate the fragment resolves its host interfaces by walking
 * up parent fragments and then the activity. Once the view exists it binds the layout, builds the
 * adapter with its click callbacks, and only then starts observing the data. List buttons either
 * re-fetch customers or navigate to the financials or dashboard screens. A selector result sets
 * the current customer on the view model.
 */
package com.melmerio.oneorder.ui.reports.userdashboard.postpaiddashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.utils.extensions.itemClicked
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentPostPaidDashboardBinding
import com.melmerio.oneorder.ui.base.FragmentAnimation
import com.melmerio.oneorder.ui.financials.FinancialsFragment
import com.melmerio.oneorder.ui.home.FinancialsNavigator
import com.melmerio.oneorder.ui.home.ProductDetailsByIdNavigator
import com.melmerio.oneorder.ui.reports.adapter.postpaid.PostPaidDashboardAdapter
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.RvpGenericSelectorFragment
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.models.RvpSelectionObject
import com.melmerio.oneorder.utils.extensions.navigateToFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostPaidDashboardFragment :
    Hilt_PostPaidDashboardFragment<PostPaidDashboardViewModel>(),
    RvpGenericSelectorFragment.FragmentContainer {

    /**
     * Assigned in onViewCreated from the inflated view, so it must not be read before the view
     * exists.
     */
    private lateinit var binding: FragmentPostPaidDashboardBinding

    /**
     * Created in initRecycler, which runs before the observer is registered, so onDashboardUpdated
     * always finds it initialised.
     */
    private lateinit var adapter: PostPaidDashboardAdapter

    /**
     * These three are resolved once in onCreate, before any view is created, by the nearest
     * ancestor that implements each type.
     */
    private lateinit var fragmentContainer: FragmentContainer
    private lateinit var productDetailsByIdNavigator: ProductDetailsByIdNavigator
    private lateinit var financialsNavigator: FinancialsNavigator

    /**************************************************************************
     * Lifecycle
     **************************************************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each lookup is independent, so different ancestors may supply different interfaces; the
        // activity is checked only when no parent fragment matches.
        fragmentContainer = findInHierarchy<FragmentContainer>()

        productDetailsByIdNavigator = findInHierarchy<ProductDetailsByIdNavigator>()

        financialsNavigator = findInHierarchy<FinancialsNavigator>()
    }

    /** Walks up the parent fragments, then falls back to the activity, for the first [T]. */
    private inline fun <reified T> findInHierarchy(): T {
        var parent = parentFragment
        while (parent != null) {
            if (parent is T) return parent
            parent = parent.parentFragment
        }
        // If neither a parent nor the activity implements T, the safe cast yields null and !!
        // throws, so onCreate fails unless the host provides all three interfaces.
        return (activity as? T)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_post_paid_dashboard, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentPostPaidDashboardBinding.bind(view)

        // initRecycler must run before initDataObservers, because the observer immediately calls
        // submitList on the lateinit adapter.
        initRecycler()
        initDataObservers()
    }

    /**************************************************************************
     * Configuration
     **************************************************************************/

    private fun initRecycler() {
        // A click on the error item retries by calling fetchCustomers on the view model; the
        // purchasing button opens the dashboard screen.
        adapter =
            PostPaidDashboardAdapter(
                onErrorItemClicked =
                    itemClicked { _, _, _ ->
                        viewModel.fetchCustomers()
                    },
                onOrdersSummaryClicked =
                    itemClicked { _, _, _ ->
                    },
                onOrdersPurchasingSummaryClicked =
                    itemClicked { _, _, _ ->
                    },
                onFinancialsButtonClicked =
                    itemClicked { _, _, _ ->
                        navigateToFinancials()
                    },
                onPurchasingButtonClicked =
                    itemClicked { _, _, _ ->
                        navigateToDashboard()
                    },
            )

        binding.fPpdRvDashboard.apply {
            this.layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because inside apply a plain adapter refers to the
            // RecyclerView's own property, which would assign it to itself.
            adapter = this@PostPaidDashboardFragment.adapter
        }
    }

    /**
     * The customer id is read from the view model at click time, so the financials screen receives
     * whichever customer is current then.
     */
    private fun navigateToFinancials() =
        navigateToFragment(
            navController = findNavController(),
            fragmentId = R.id.financialsFragment,
            args = FinancialsFragment.bundle(
                customerId = viewModel.getCustomerId()
            ),
            animation = FragmentAnimation.SLIDE_FROM_START
        )

    private fun navigateToDashboard() =
        navigateToFragment(
            navController = findNavController(),
            fragmentId = R.id.dashboardFragment,
            animation = FragmentAnimation.SLIDE_FROM_START
        )

    /**************************************************************************
     * Data
     **************************************************************************/

    private fun initDataObservers() {
        // Scoped to viewLifecycleOwner, so updates stop when the view is destroyed and resume
        // against the new binding when it is recreated.
        viewModel.ldPostPaidDashboard.observe(viewLifecycleOwner) { items: List<Any> ->
            this.onDashboardUpdated(
                items = items
            )
        }
    }

    private fun onDashboardUpdated(items: List<Any>) {
        // Each emission passes the complete item list, replacing whatever the adapter showed
        // before.
        adapter.submitList(items)
    }

    /**************************************************************************
     * Events
     **************************************************************************/

    override fun onItemSelected(selectionObject: RvpSelectionObject?) {
        // A null selection, or a selection without an id, sets the current customer to an empty
        // string instead of being ignored.
        viewModel.setCurrentCustomer(
            customerId = selectionObject?.id ?: ""
        )
    }

    /**************************************************************************
     * Framework communication
     **************************************************************************/

    interface FragmentContainer {
        /**
         * Host fragments or activities implement this so the dashboard can be given a
         * ViewModelStoreOwner; it is looked up in onCreate.
         */
        fun provideViewModelStoreOwner(): ViewModelStoreOwner
    }
}
