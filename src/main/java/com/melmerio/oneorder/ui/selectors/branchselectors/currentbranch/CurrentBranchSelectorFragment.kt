/*
 * Lists branch selections and lets the user pick one. In onCreate it reads an optional Branch and
 * an update flag from the arguments and passes them to the view model. It then gives the view
 * model the cart presenter from the host. Once the view exists, the recycler is set up and bound
 * to ldBranchesSelection. A tap calls setCurrentBranch. When the view model sends
 * ACTION_BRANCH_UPDATED, the branch in the notification goes to the FragmentContainer and the
 * fragment dismisses itself.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.findFragmentContainer
import com.lorlerex.utils.extensions.itemClicked
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentCurrentBranchSelectorBinding
import com.melmerio.oneorder.ui.main.MainCartPresenterProvider
import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.adapter.BranchSelectionAdapter
import com.melmerio.oneorder.vo.Branch
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CurrentBranchSelectorFragment : Hilt_CurrentBranchSelectorFragment<CurrentBranchSelectorViewModel>() {

    /**
     * Looked up in onCreate. If no host implements the interface, this stays null: the branch is
     * then not forwarded, but the fragment still dismisses.
     */
    private var fragmentContainer: FragmentContainer? = null
    private lateinit var binding: FragmentCurrentBranchSelectorBinding
    private lateinit var adapter: BranchSelectionAdapter

    companion object {
        private const val ARG_BRANCH = "ARG_BRANCH"
        private const val ARG_UPDATE_CURRENT_BRANCH = "ARG_UPDATE_CURRENT_BRANCH"
        /**
         * No branch is stored, so initValues receives a null branch and true.
         */
        fun newCurrentBranchInstance() = CurrentBranchSelectorFragment().apply {
            arguments = bundleOf(ARG_UPDATE_CURRENT_BRANCH to true) }
        /**
         * The given branch is stored with the update flag set to false.
         */
        fun newBranchSelectionInstance(branch: Branch) = CurrentBranchSelectorFragment().apply {
            arguments = bundleOf(ARG_BRANCH to branch, ARG_UPDATE_CURRENT_BRANCH to false) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentContainer = findFragmentContainer<FragmentContainer>()
        // From API 33 the typed getParcelable is used. Older versions cast the result, so a value
        // that is not a Branch becomes null. If the arguments are null, the branch is null and the
        // flag is false.
        arguments.let {
            viewModel.initValues(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it?.getParcelable(ARG_BRANCH, Branch::class.java)
                else it?.getParcelable<Parcelable>(ARG_BRANCH) as? Branch,
                it?.getBoolean(ARG_UPDATE_CURRENT_BRANCH) ?: false) }
        // Throws if no host implements MainCartPresenterProvider.
        viewModel.setCartPresenter(findFragmentContainer<MainCartPresenterProvider>()!!.provideMainCartPresenter())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_current_branch_selector, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // showLoading and hideLoading read this lateinit binding, so they must not run before this
        // line.
        binding = FragmentCurrentBranchSelectorBinding.bind(view)
        initRecycler()
        initDataObservers()
    }

    private fun initRecycler() {
        // item must not be null, or the !! throws.
        adapter = BranchSelectionAdapter(itemClicked { _, item, _ ->
            viewModel.setCurrentBranch(item!!.branch) })
        binding.fCbsRvBranches.layoutManager = LinearLayoutManager(context)
        binding.fCbsRvBranches.adapter = adapter
    }

    private fun initDataObservers() {
        // Tied to the view lifecycle, so each list is submitted to the adapter only while the view
        // exists.
        viewModel.ldBranchesSelection.observe(viewLifecycleOwner) {
            adapter.submitList(it) }
    }

    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        // Other actions return early, so only a branch update dismisses the fragment.
        when(vmNotification.action) {
            "ACTION_BRANCH_UPDATED" -> {
                // tagType must hold a Branch; any other value makes the cast throw.
                fragmentContainer?.onBranchSelected(vmNotification.tagType!! as Branch) }
            else -> return }
        dismiss()
    }

    override fun showLoading(loadingMode: Int) {
        super.showLoading(loadingMode)
        // Only this loading mode toggles the overlay. Other modes are handled only by super.
        if (-231312 == loadingMode)
            binding.fCbsVLoading.root.visibility = View.VISIBLE
    }

    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)
        if (-231312 == loadingMode)
            binding.fCbsVLoading.root.visibility = View.GONE
    }

    /**
     * Implemented by a host so it can receive the chosen branch.
     */
    interface FragmentContainer {
        fun onBranchSelected(branch: Branch)
    }
}
