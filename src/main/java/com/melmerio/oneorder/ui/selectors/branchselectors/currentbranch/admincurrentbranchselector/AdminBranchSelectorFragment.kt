package com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.hideKeyboard
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentAdminBranchSelectorBinding
import com.melmerio.oneorder.ui.main.MainCartPresenterProvider
import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.adapter.AdminBranchSelectionAdapter
import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.models.MultiSelectionObject
import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.models.SingleSelectionObject
import com.melmerio.oneorder.ui.selectors.branchselectors.reports.adapter.AccountSelection
import com.melmerio.oneorder.vo.Branch
import dagger.hilt.android.AndroidEntryPoint

/**
 * Walks up the parent fragments looking for one of type [T]; falls back to the hosting activity.
 */
private inline fun <reified T> findObjectRecursively(fragment: Fragment): T? {
	// Checks the nearest parent first, so a parent fragment that implements T wins over the
	// activity.
	var parent = fragment.parentFragment
	while (parent != null) {
		if (parent is T) return parent
		parent = parent.parentFragment
	}
	val activity = fragment.activity
	// A null activity returns null, and so does an activity that is not a T.
	return if (activity == null || activity is T) activity as T? else null
}

@AndroidEntryPoint
class AdminBranchSelectorFragment : Hilt_AdminBranchSelectorFragment<AdminCurrentBranchSelectorViewModel>() {

	// region ================================ Vars ===================================
	private lateinit var binding: FragmentAdminBranchSelectorBinding
	private lateinit var adapter: AdminBranchSelectionAdapter
	private var singleListener: BranchSelectionListener? = null
	private var multiListener: BranchesSelectionListener? = null

	fun interface BranchSelectionListener {
		fun onBranchSelected(branch: Branch)
	}

	fun interface BranchesSelectionListener {
		fun onBranchesSelected(branches: List<Branch>)
	}
	// endregion


	// region ============================ Init Functions =============================
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Both listeners are found once, here, and either may stay null, in which case results are
		// dropped without error.
		singleListener = findObjectRecursively(this)
		multiListener = findObjectRecursively(this)

		viewModel.initValues(
			currentBranch = arguments?.let {
				// From API 33, use the typed overload. Older versions read an untyped Parcelable,
				// and the safe cast turns a value of the wrong type into null.
				if (Build.VERSION.SDK_INT >= 33) it.getParcelable(ARG_BRANCH, Branch::class.java)
				else it.getParcelable<Parcelable>(ARG_BRANCH) as? Branch
			},
			isUpdateMode = arguments?.getBoolean(ARG_UPDATE_CURRENT_BRANCH) ?: false,
			mode = arguments?.getString(ARG_MODE) ?: MODE_SINGLE_SELECTION,
			selectedBranches = arguments?.let {
				// Only newBranchesSelectionInstance puts ARG_BRANCHES, so this is null in
				// single-selection mode.
				if (Build.VERSION.SDK_INT >= 33) it.getParcelableArrayList(ARG_BRANCHES, Branch::class.java)
				else it.getParcelableArrayList<Branch>(ARG_BRANCHES)
			}
		)


		// Some parent fragment or the activity must implement MainCartPresenterProvider, or the !!
		// throws during onCreate.
		viewModel.setCartPresenter(findObjectRecursively<MainCartPresenterProvider>(this)!!.provideMainCartPresenter())
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return inflater.inflate(R.layout.fragment_admin_branch_selector, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding = FragmentAdminBranchSelectorBinding.bind(view)

		initRecycler()

		initDataObservers()

		initViewListeners()
	}

	private fun initViewListeners() {
		binding.search = viewModel.ldSearchText

		binding.fAbsBtnApply.setOnClickListener {
			applyBranchesSelections()
		}
			
		binding.fAbsTvUnselectAll.setOnClickListener {
			viewModel.unSelectAll()
		}

	}

	private fun initRecycler() {
		adapter = AdminBranchSelectionAdapter(
			itemClicked { _, item: SingleSelectionObject?, _ ->
				item?.branchSelection?.branch?.also {
						viewModel.setCurrentBranch(it)
					}
			},
			itemClicked { _, item: MultiSelectionObject?, _ ->
				item?.branchSelection?.branch?.also {
						viewModel.toggleBranch(it)
					}
			},
			itemClicked { _, item: AccountSelection?, _ ->
				item?.also {
						viewModel.toggleAccount(it)
					}
			}
		)

		binding.fAbsRvBranches.layoutManager = LinearLayoutManager(context)
		binding.fAbsRvBranches.adapter = adapter
		binding.fAbsRvBranches.setOnTouchListener { _, _ ->
			hideKeyboard()
			// Returning false leaves the touch unconsumed, so the list still scrolls while the
			// keyboard hides.
			false
		}
	}

	private fun initDataObservers() {
		viewModel.ldDisplayedList.observe(viewLifecycleOwner) {
			adapter.submitList(it)
		}

		viewModel.ldBranches.observe(viewLifecycleOwner) {
			onBranchesResourceUpdated(it)
		}

		viewModel.ldSelectedBranches.observe(viewLifecycleOwner) {
			onSelectedBranchesUpdated(it)
		}

		viewModel.ldMode.observe(viewLifecycleOwner) {
			onModeChanged(it)
		}
	}


	private fun onSelectedBranchesUpdated(data: List<Branch>?) {
		binding.apply {
			// The unselect-all button and the divider are shown in turn, never both. For example,
			// one selected branch shows the button and hides the divider.
			fAbsTvUnselectAll.visibility = if (data.isNullOrEmpty().not()) View.VISIBLE else View.GONE
			fAbsVDivider.visibility = if (data.isNullOrEmpty()) View.VISIBLE else View.GONE
		}
	}

	private fun onModeChanged(data: String?) {
		binding.apply {
			fAbsBtnApply.visibility = if (data == MODE_MULTI_SELECTION) View.VISIBLE else View.GONE
		}
	}


	// endregion


	// region =========================== Data Management ===========================
	private fun onBranchesResourceUpdated(it: Resource<List<Branch>>?) {
		binding.fAbsLlShimmer.visibility = if (it?.status == Status.LOADING) View.VISIBLE else View.GONE
	}
	private fun applyBranchesSelections() {
		// The listener gets the list before dismiss(). It is called only if the host implements
		// BranchesSelectionListener.
		viewModel.generateSelectedBranchesList().also {
			multiListener?.onBranchesSelected(it)
			dismiss()
		}
	}

	// endregion


	// region ============================ Actions Handle ============================

	override fun doAction(vmNotification: VMNotification<*>) {
		super.doAction(vmNotification)

		when (vmNotification.action) {
			"ACTION_BRANCH_UPDATED" -> {
				// This action's tagType must be a Branch, or the cast throws.
				singleListener?.onBranchSelected(vmNotification.tagType as Branch)
				dismiss()
			}
			"ACTION_BRANCHES_DELETED" -> {
				// A deletion closes the selector the same way Apply does, reporting the current
				// selection.
				applyBranchesSelections()
			}

			else -> {}
		}
	}
	// endregion



	// region ======================= Loading Functions =============================

	override fun showLoading(loadingMode: Int) {
		super.showLoading(loadingMode)

		// Only this one loading mode toggles the overlay. Other modes are left to super.
		when (loadingMode) {
			-231312 -> {
				binding.fAbsVLoading.root.visibility = View.VISIBLE
			}
		}
	}

	override fun hideLoading(loadingMode: Int) {
		super.hideLoading(loadingMode)

		when (loadingMode) {
			-231312 -> {
				binding.fAbsVLoading.root.visibility = View.GONE
			}
		}
	}
	// endregion

	companion object {

		private const val ARG_BRANCH = "ARG_BRANCH"
		private const val ARG_UPDATE_CURRENT_BRANCH = "ARG_UPDATE_CURRENT_BRANCH"
		private const val ARG_MODE = "ARG_Mode"
		private const val ARG_BRANCHES = "ARG_BRANCHES"

		const val MODE_SINGLE_SELECTION = "Single_Selection"
		const val MODE_MULTI_SELECTION = "Multi_Selection"

		/**
		 * This opens single selection in update mode, with no preselected branch.
		 */
		fun newAdminCurrentBranchInstance(): AdminBranchSelectorFragment {
			return AdminBranchSelectorFragment().apply {
				arguments = bundleOf(
					ARG_UPDATE_CURRENT_BRANCH to true,
					ARG_MODE to MODE_SINGLE_SELECTION
				)
			}
		}

		/**
		 * This opens single selection with the given branch preselected, not in update mode.
		 */
		fun newAdminBranchSelectionInstance(branch: Branch): AdminBranchSelectorFragment {
			return AdminBranchSelectorFragment().apply {
				arguments = bundleOf(
					ARG_BRANCH to branch,
					ARG_UPDATE_CURRENT_BRANCH to false,
					ARG_MODE to MODE_SINGLE_SELECTION
				)
			}
		}

		/**
		 * This opens multi-selection. selectedBranches may be null, which reaches initValues as
		 * null.
		 */
		fun newBranchesSelectionInstance(selectedBranches: List<Branch>?): AdminBranchSelectorFragment {
			return AdminBranchSelectorFragment().apply {
				arguments = bundleOf(
					ARG_BRANCHES to selectedBranches,
					ARG_UPDATE_CURRENT_BRANCH to false,
					ARG_MODE to MODE_MULTI_SELECTION
				)
			}
		}
	}
}
