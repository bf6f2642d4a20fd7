/*
 * Shows a full-screen bottom sheet of branch selections taken from its arguments. It lets the user
 * toggle branch and account rows through the view model. On Apply it logs the chosen branch ids,
 * hands the branches to a listener and dismisses. onCreate resolves the listener and seeds the
 * view model, and onViewCreated binds the view and builds the adapter before observing the list,
 * because the observer feeds the lateinit adapter. newInstance packs the selections and the
 * inner-page flag into arguments, which onCreate reads back.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.reports

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.setFullscreenSheet
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentBranchSelectorBinding
import com.melmerio.oneorder.gateways.eventlogger.EventLogger
import com.melmerio.oneorder.ui.base.OOBottomSheetFragment
import com.melmerio.oneorder.ui.selectors.branchselectors.models.BranchSelection
import com.melmerio.oneorder.ui.selectors.branchselectors.reports.adapter.BranchSelectionAdapter
import com.melmerio.oneorder.vo.Branch

class BranchSelectorFragment : OOBottomSheetFragment<BranchSelectorViewModel>() {

    private var listener: OnBranchSelectionListener? = null

    private lateinit var adapter: BranchSelectionAdapter
    private lateinit var binding: FragmentBranchSelectorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nearest parent fragment implementing the listener, otherwise the activity
        var parent = parentFragment
        while (parent != null) {
            if (parent is OnBranchSelectionListener) break
            parent = parent.parentFragment
        }
        // If neither an ancestor fragment nor the activity implements the interface, listener
        // stays null and Apply only logs and dismisses.
        listener = parent as? OnBranchSelectionListener ?: activity as? OnBranchSelectionListener
        arguments?.let {
            // The class-typed getParcelableArrayList overload exists from API 33, so older
            // versions fall back to the deprecated untyped call.
            val baseList = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableArrayList(KEY_BRANCHES, BranchSelection::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<BranchSelection>(KEY_BRANCHES)
            }
            // Seeds the view model on first creation, or when a restored view model has no list
            // yet, so toggles made before recreation are not overwritten by the original
            // arguments.
            if (savedInstanceState == null || viewModel.ldBranches.value == null) {
                viewModel.formAccountBranchMap(baseList)
            }
            // A missing flag counts as true, matching the default in newInstance.
            viewModel.innerPage = it.getBoolean(KEY_INNER_PAGE, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_branch_selector, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentBranchSelectorBinding.bind(view)

        initRecycler()
        initViewListeners()
        initDataObservers()
        setFullscreenSheet()
    }

    private fun initViewListeners() {
        binding.fBsBtnApply.setOnSingleClickListener { applyBranchesSelections() }
    }

    private fun initRecycler() = with(binding.fBsRvBranches) {
        layoutManager = LinearLayoutManager(this@BranchSelectorFragment.context)
        // The first callback toggles a branch row and the second an account row, and both assert
        // that the clicked item is non-null.
        adapter = BranchSelectionAdapter(
            itemClicked { _, branchSelection, _ ->
                viewModel.toggleBranch(branchSelection!!)
            },
            itemClicked { _, accountSelection, _ ->
                viewModel.toggleAccount(accountSelection!!)
            }
        ).also {
            this@BranchSelectorFragment.adapter = it
        }
    }

    private fun initDataObservers() {
        viewModel.ldBranches.observe(viewLifecycleOwner) { onBranchesUpdated(it) }
    }

    private fun onBranchesUpdated(list: List<Any?>?) {
        // A null value from the LiveData clears the list instead of leaving stale rows.
        adapter.submitList(list.orEmpty())
    }

    private fun applyBranchesSelections() {
        val list = viewModel.generateSelectedBranchesList()
        // Branches without an id are dropped from the logged ids but are still passed to the
        // listener.
        EventLogger.getInstance().logEvent(
            "Reports Branches Filtered",
            mapOf(
                "Branch Ids" to list.mapNotNull { it.id },
                "Inner Page?" to viewModel.innerPage
            )
        )
        listener?.onBranchesSelected(list)
        dismiss()
    }

    companion object {

        private const val KEY_BRANCHES = "KEY_BRANCHES"
        private const val KEY_INNER_PAGE = "KEY_INNER_PAGE"

        fun newInstance(
            branchesSelection: List<BranchSelection>,
            innerPage: Boolean = true
        ) = BranchSelectorFragment().apply {
            arguments = bundleOf(
                KEY_BRANCHES to branchesSelection,
                KEY_INNER_PAGE to innerPage
            )
        }

    }

    /**
     * Implemented by a host fragment or activity, it receives the selected branches once per
     * Apply, right before the sheet closes.
     */
    interface OnBranchSelectionListener {
        fun onBranchesSelected(branches: List<Branch>)
    }

}
