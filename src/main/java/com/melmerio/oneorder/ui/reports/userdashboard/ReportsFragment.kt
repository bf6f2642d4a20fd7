/*
 * On each resume the view model is asked to fetch customers, and the fetch status drives a loading
 * overlay and an error view whose button retries. Post-paid flag changes switch the nested nav
 * host between two dashboards, but only when the view model reports that navigation is needed.
 * onCreate throws if neither an ancestor fragment nor the activity implements FragmentContainer.
 */
package com.melmerio.oneorder.ui.reports.userdashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.ui.fragment.NavControllerOwner
import com.lorlerex.utils.hideKeyboard
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentReportsBinding
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.utils.extensions.navigateToFragment
import com.melmerio.oneorder.vo.customer.CustomerInfo
import dagger.hilt.android.AndroidEntryPoint

/**
 * Picks the post-paid or digital dashboard inside its nested nav host, driven by its view model
 * (which lives as long as that host).
 */
@AndroidEntryPoint
class ReportsFragment : Hilt_ReportsFragment<ReportsViewModel>(), NavControllerOwner {

    private lateinit var binding: FragmentReportsBinding
    private lateinit var layoutError: LayoutErrorViewHolder
    private lateinit var fragmentContainer: FragmentContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Walk up the parent fragments, falling back to the activity
        var parent = parentFragment
        // Stops at the nearest ancestor implementing FragmentContainer; parent ends null if none
        // does.
        while (parent != null && parent !is FragmentContainer) {
            parent = parent.parentFragment
        }
        // An ancestor match wins, otherwise the activity is tried.
        val fragmentContainer = (parent ?: activity as? FragmentContainer) as? FragmentContainer
        // Throws when nothing implements FragmentContainer, so this fragment must be hosted under
        // one.
        this.fragmentContainer = fragmentContainer!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_reports, container, false)
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
        // Runs on every resume, not just the first.
        viewModel.fetchCustomersIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentReportsBinding.bind(view)
        // LiveData delivers only once viewLifecycleOwner is started, after initViews has set
        // layoutError.
        initDataObservers()
        initViews()
    }

    private fun initViews() {
        layoutError = LayoutErrorViewHolder(binding.fHLayoutError)
        layoutError.setButtonAction { viewModel.fetchCustomersIfNeeded() }
    }

    private fun initDataObservers() {
        viewModel.ldShowPostPaidScreen.observe(viewLifecycleOwner, this::updateScreen)
        viewModel.ldCustomers.observe(viewLifecycleOwner, this::onCustomersUpdated)
    }

    private fun onCustomersUpdated(resource: Resource<List<CustomerInfo>?>?) {
        // Null updates are ignored, leaving both overlays as they were.
        resource ?: return
        binding.fHLayoutLoading.visibility =
            if (resource.status == Status.LOADING) View.VISIBLE else View.GONE

        // layoutError receives every status, including LOADING.
        layoutError.setStatus(resource.status)
    }

    private fun updateScreen(showPostPaid: Boolean?) {
        // Skips navigation unless the view model says it is needed; updateCurrentValues runs only
        // after this check passes and before navigating.
        if (!viewModel.isNeedToNavigate()) return

        viewModel.updateCurrentValues()

        // Null counts as false, so the digital dashboard is the default.
        if (showPostPaid == true) {
            navigateToPostPaid()
        } else {
            navigateToDigital()
        }
    }

    /**
     * Looked up on each access, so it throws before onViewCreated has set binding.
     */
    override val navController: NavController
        get() = binding.navHostFragment.findNavController()

    private fun navigateToPostPaid() {
        navigateToFragment(
            navController = navController,
            fragmentId = R.id.postPaidDashboardFragment,
            popUpTo = R.id.reports_nav_graph
        )
    }

    private fun navigateToDigital() {
        navigateToFragment(
            navController = navController,
            fragmentId = R.id.dashboardFragment,
            popUpTo = R.id.reports_nav_graph
        )
    }

    /**
     * Must be implemented by an ancestor fragment or the host activity; onCreate fails without
     * one.
     */
    interface FragmentContainer {
        fun provideViewModelStoreOwner(): ViewModelStoreOwner
    }
}
