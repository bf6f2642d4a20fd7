/*
 * Shows a paged list of branches with pull-to-refresh, load-more and two error layouts, and runs
 * in one of two modes read from its arguments. Onboarding mode hides the toolbar, shows a skip
 * link, drives the host's bottom button and opens branch editing as dialogs. Branches mode shows
 * the toolbar and adds branches or brands through a selector, with editors pushed into a child
 * container. The view model's LiveData drive the adapter, refresh indicator, error layouts and
 * host button state, while child editors and selectors report back through the container
 * interfaces this class implements.
 */
package com.melmerio.oneorder.ui.branches.brancheslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.model.ErrorItem
import com.lorlerex.model.LoadingItem
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.addChildFragment
import com.lorlerex.utils.extensions.addOnLoadMoreListener
import com.lorlerex.utils.extensions.backPress
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.lorlerex.utils.pager.PagingData
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentRvpBranchesListBinding
import com.melmerio.oneorder.gateways.eventlogger.EventLogger
import com.melmerio.oneorder.ui.branches.addnewbrand.AddNewBrandFragment
import com.melmerio.oneorder.ui.branches.brancheslist.adapter.RvpBranchesAdapter
import com.melmerio.oneorder.ui.branches.editbranch.EditBranchFragment
import com.melmerio.oneorder.ui.components.FloatingButtonLayoutViewHolder
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.ui.onboarding.dataprovider.BusinessInfoContainer
import com.melmerio.oneorder.ui.onboarding.dataprovider.BusinessInfoType
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.RvpGenericSelectorFragment
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.models.RvpSelectionObject
import com.melmerio.oneorder.utils.extensions.toast
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.customer.AccountInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements the callbacks of the branch editor, brand editor and generic selector, so those
 * children find it as their container and report results here.
 */
@AndroidEntryPoint
class BranchesListFragment :
    Hilt_BranchesListFragment<BranchesListViewModel>(),
    EditBranchFragment.FragmentContainer,
    AddNewBrandFragment.FragmentContainer,
    RvpGenericSelectorFragment.FragmentContainer{

    /**
     * Argument key and the two mode values; the mode decides toolbar, skip link, FAB action, how
     * editors open and back handling.
     */
    companion object {
        private const val KEY_MODE = "KEY_MODE"

        const val MODE_ONBOARDING = "MODE_ONBOARDING"
        const val MODE_BRANCHES = "MODE_BRANCHES"

        /**
         * Used by hosts and by onBackPressed itself; without this bundle onCreate falls back to
         * MODE_ONBOARDING.
         */
        fun bundle(mode: String): Bundle = bundleOf(KEY_MODE to mode)
    }

    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * Stays null when neither an ancestor fragment nor the activity implements the interface, in
     * which case skip and finish events are dropped.
     */
    private var fragmentContainer: BranchesListFragment.FragmentContainer? = null
    /**
     * Host for the onboarding bottom button; may be a different ancestor than fragmentContainer
     * since both are searched separately.
     */
    private var dataProvider: BusinessInfoContainer? = null

    private lateinit var binding: FragmentRvpBranchesListBinding
    private lateinit var adapter: RvpBranchesAdapter
    private lateinit var layoutError: LayoutErrorViewHolder
    private lateinit var allLayoutError: LayoutErrorViewHolder
    private lateinit var floatingButton: FloatingButtonLayoutViewHolder

    /**
     * Assigned only when an editor is shown as a dialog in onboarding mode, and read only by
     * dismissRvpEditBranch in that same mode.
     */
    private lateinit var editBranchFragment: EditBranchFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // nearest parent fragment implementing the container, otherwise the activity
        var parentFragment = parentFragment
        // Climbs the parent chain until a fragment implements the interface or the top is reached.
        while (parentFragment != null && parentFragment !is FragmentContainer) {
            parentFragment = parentFragment.parentFragment
        }
        fragmentContainer = parentFragment as? BranchesListFragment.FragmentContainer
            ?: activity as? BranchesListFragment.FragmentContainer

        // Same climb, done independently for BusinessInfoContainer, again falling back to the
        // activity.
        var dataP = this.parentFragment
        while (dataP != null && dataP !is BusinessInfoContainer) {
            dataP = dataP.parentFragment
        }
        this.dataProvider = dataP as? BusinessInfoContainer
            ?: activity as? BusinessInfoContainer

        // Set in onCreate so the mode is known before any view callback or observer asks
        // getMode().
        viewModel.setMode(arguments?.getString(KEY_MODE) ?: MODE_ONBOARDING)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_rvp_branches_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentRvpBranchesListBinding.bind(view)

        // initViewListeners creates the error holders that the observers' callbacks use, so it
        // must stay before initDataObservers.
        initAdapter()
        initViewListeners()
        initDataObservers()
        initFloatingButton()
    }

    private fun initViewListeners() {
        binding.fRblSrlRefresh.setOnRefreshListener {
            viewModel.refreshDisplayList()
        }
        binding.fRblToolbar.setNavigationOnClickListener {
            backPress()
        }

        binding.fRblTvSkip.setOnSingleClickListener {
            skipCustomerCreation()
        }

        layoutError = LayoutErrorViewHolder(binding.fRblLayoutError)
        allLayoutError = LayoutErrorViewHolder(binding.fRblLayoutErrorAll)

        // The list error layout retries the display list, while the full-screen one refetches all
        // accounts.
        layoutError.setButtonAction {
            viewModel.refreshDisplayList()
        }
        allLayoutError.setButtonAction {
            viewModel.fetchAllAccounts()
        }
    }

    /**
     * Wired only in onboarding mode as the host button's action; a null or empty branch list shows
     * a toast instead of fetching user data.
     */
    private fun onDoneBtnClicked() {
        if (viewModel.getBranchesList().isNullOrEmpty()) {
            requireContext().toast(getString(R.string.must_have_at_least_one_branch))
            return
        }
        viewModel.fetchUserData(true)
    }

    private fun initAdapter() {
        // Edit clicks cast the item to Branch; account-selector clicks ignore the item and open
        // the account list.
        adapter = RvpBranchesAdapter(
            onEditBranchClickListener = itemClicked { _: View, item: Any?, _: Int ->
                openEditBranchFragment(item as Branch)
            },
            onAccountSelectorClickListener = itemClicked { _: View, _: Any?, _: Int ->
                openAccountSelector()
            },
            onErrorItemClicked = itemClicked { _: View, _: ErrorItem, _: Int ->
               viewModel.refreshDisplayList()
            }
        )
        binding.fRblRvBranches.layoutManager = LinearLayoutManager(requireContext())
        binding.fRblRvBranches.adapter = adapter
        // Requests the next page when the shared load-more extension fires, given 4 as its
        // argument.
        binding.fRblRvBranches.addOnLoadMoreListener(4) {
            viewModel.fetchNextPage()
        }
    }

    private fun initDataObservers() {
        // The accounts and display-list observers assert non-null values, while branches and mode
        // accept null.
        viewModel.ldAccounts.observe(viewLifecycleOwner) { onAccountsChanged(it!!) }
        viewModel.ldRvpDisplayList.observe(viewLifecycleOwner) { onResourceChanged(it!!) }
        viewModel.ldBranches.observe(viewLifecycleOwner) { onBranchesChanged(it) }
        viewModel.ldMode.observe(viewLifecycleOwner) { onModeChanged(it) }
    }

    private fun onBranchesChanged(branches: PagingData<Branch, String>?) {
        // The refresh indicator is also set from onResourceChanged, so whichever observer fires
        // last decides its state.
        binding.fRblSrlRefresh.isRefreshing = branches?.status == Status.LOADING

        // Enabled only for SUCCESS with at least one branch: SUCCESS with an empty list or a null
        // value gives false.
        dataProvider?.setBtnEnabled(
            branches?.status == Status.SUCCESS && branches.list.isNotEmpty()
        )
        // A null branches value is treated as LOADING for the error layout.
        layoutError.setStatus(branches?.status ?: Status.LOADING)
    }

    private fun onModeChanged(mode : String?){
        // A null mode counts as not onboarding, so the toolbar shows and the skip link hides.
        binding.fRblToolbar.visibility = if (mode != MODE_ONBOARDING) View.VISIBLE else View.GONE
        binding.fRblTvSkip.visibility = if (mode != MODE_ONBOARDING) View.GONE else View.VISIBLE

        // Only onboarding takes over the host's business-info UI and points its button at
        // onDoneBtnClicked.
        if (mode == MODE_ONBOARDING) {
            dataProvider?.setBusinessInfoUi(BusinessInfoType.BranchesList)
            dataProvider?.setButtonAction {
                onDoneBtnClicked()
            }
        }
    }

    private fun initFloatingButton() {
        floatingButton = FloatingButtonLayoutViewHolder(
            binding.fRblLayoutAdd, R.drawable.ic_add
        )
        // In onboarding the FAB opens the branch editor directly; otherwise it opens a selector
        // whose choice returns through onItemSelected.
        floatingButton.setActionClickListener {
            if(viewModel.getMode() == MODE_ONBOARDING){
                onAddBranchItemClicked()
            }else{
                openSelector()
            }
        }
        floatingButton.setText(getString(R.string.add))
        floatingButton.setCartNumVisibility(false)
        floatingButton.setTextVisibility(true)
        floatingButton.setStartIconVisibility(true)
    }

    private fun onAccountsChanged(accounts: Resource<List<AccountInfo>>) {
        allLayoutError.setStatus(accounts.status)
    }

    /**
     * Indicator stays on while the submitted list contains any LoadingItem, for example a trailing
     * loader during paging.
     */
    private fun onResourceChanged(rvpList: List<Any>) {
        adapter.submitList(rvpList)
        binding.fRblSrlRefresh.isRefreshing = rvpList.any { it is LoadingItem }
    }

    /**
     * Defaults to the ldAccount LiveData value, whereas branch actions default to
     * getCurrentAccount(); a null account only shows a toast.
     */
    private fun onAddBrandItemClicked(account: AccountInfo? = viewModel.ldAccount.value){
        if (account == null) {
            Toast.makeText(
                requireContext(),
                getString(R.string.please_select_account), Toast.LENGTH_SHORT
            ).show()
        } else {
            AddNewBrandFragment.newBrandInstance(account).show(childFragmentManager, null)
        }
    }

    private fun onAddBranchItemClicked(account: AccountInfo? = viewModel.getCurrentAccount()) {
        if (account == null) {
            Toast.makeText(
                requireContext(),
                getString(R.string.please_select_account), Toast.LENGTH_SHORT
            ).show()
        } else {
            // Onboarding shows a dialog and keeps it for later dismissal; other modes add the
            // editor into the child container, which dismissRvpEditBranch removes with
            // popBackStack.
            when(viewModel.getMode()){
                MODE_ONBOARDING -> {
                    editBranchFragment = EditBranchFragment.newBranchInstance(account)
                    editBranchFragment.show(childFragmentManager, null)
                }
                else -> addChildFragment(
                    EditBranchFragment.newBranchInstance(account),
                    R.id.f_rbl_fragment_container, true,
                    R.anim.fragment_v_slide_in, R.anim.fragment_v_slide_out
                )
            }
        }
    }

    /**
     * A null branch returns without any message; a null account shows the select-account toast.
     */
    private fun openEditBranchFragment(item: Branch?, account: AccountInfo? = viewModel.getCurrentAccount()) {
        item ?: return
        if (account == null) {
            Toast.makeText(
                requireContext(),
                getString(R.string.please_select_account), Toast.LENGTH_SHORT
            ).show()
        } else {
            when(viewModel.getMode()){
                MODE_ONBOARDING -> {
                    editBranchFragment = EditBranchFragment.newInstance(item, account)
                    editBranchFragment.show(childFragmentManager, null)
                }
                else -> addChildFragment(
                    EditBranchFragment.newInstance(item, account),
                    R.id.f_rbl_fragment_container, true,
                    R.anim.fragment_v_slide_in, R.anim.fragment_v_slide_out
                )
            }
        }
    }

    private fun openSelector(){
        RvpGenericSelectorFragment.newInstance(
            getString(R.string.what_do_you_want_to_add),
            viewModel.getSelectionList()
        ).show(childFragmentManager, null)
    }

    private fun openAccountSelector(){
        // When the view model has no accounts list, no selector is created and nothing is shown.
        viewModel.getAccountsList()?.let {
            RvpGenericSelectorFragment.newInstance(
                getString(R.string.select_account),
                it
            )
        }?.show(childFragmentManager, null)
    }

    /**
     * Refreshes with updateUser set, shows an updated or added message depending on isUpdated,
     * then closes the editor.
     */
    override fun rvpOnBranchCreated(isUpdated: Boolean) {
        viewModel.refreshDisplayList(updateUser = true)
        Toast.makeText(
            requireContext(),
            getString(
                when (isUpdated) {
                    true -> R.string.branch_updated
                    else -> R.string.new_branch_was_addedd_successfully
                }
            ), Toast.LENGTH_SHORT
        ).show()
        dismissRvpEditBranch()
    }

    override fun dismissRvpEditBranch() {
        // Must match how the editor was opened: dialog dismissal in onboarding, back-stack pop
        // otherwise.
        when(viewModel.getMode()){
            MODE_ONBOARDING -> editBranchFragment.dismiss()
            else -> childFragmentManager.popBackStack()
        }
    }

    private fun skipCustomerCreation() {
        // Logs the skip event even when no container exists to navigate home.
        eventLogger.logEvent("Sign Up Add Branch Skipped")
        fragmentContainer?.navigateToHome()
    }

    override fun onItemSelected(selectionObject: RvpSelectionObject?) {
        selectionObject ?: return
        // Only the two add ids are special; any other id is treated as an account choice and its
        // obj is cast to AccountInfo.
        when (selectionObject.id) {
            "ID_ADD_BRANCH" -> onAddBranchItemClicked()
            "ID_ADD_BRAND" -> onAddBrandItemClicked()
            else -> viewModel.setCurrentAccount(selectionObject.obj as AccountInfo)
        }
    }

    /**
     * Returning true consumes the back press. While the host button is loading every press is
     * consumed. In onboarding the stack is popped to the ID card screen, or that screen is
     * navigated to if it is not on the stack, and either way true is returned. Branches mode
     * returns false and lets the caller handle it.
     */
    override fun onBackPressed(): Boolean {
        Timber.d("onBackPressed: BranchesListFragment ${childFragmentManager.backStackEntryCount}")
        if (dataProvider?.isBtnLoading != true) {
            if (viewModel.getMode() == MODE_ONBOARDING &&
                !findNavController().popBackStack(R.id.uploadIdCardFragment, false)
            ) {
                findNavController().navigate(
                    R.id.action_branchesListFragment_to_uploadIdCardFragment,
                    bundle(MODE_ONBOARDING)
                )
            } else when (viewModel.getMode()) {
                MODE_ONBOARDING -> { return true }
                else -> return false
            }
        }
        return true
    }

    /**
     * The added account itself is unused; the whole accounts list is refetched instead.
     */
    override fun onBrandAdded(accountInfo: AccountInfo) {
        viewModel.refreshAccounts()
    }

    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        // A user-updated notification, triggered after fetchUserData or a refresh with updateUser,
        // tells the host branch creation is finished.
        if (vmNotification.action == "ACTION_USER_UPDATED") {
            fragmentContainer?.onBranchesCreationFinished()
        }
    }

    override fun showLoading(loadingMode: Int) {
        super.showLoading(loadingMode)
        // Only loading mode 231312 is mirrored onto the host's isBtnLoading flag, which
        // onBackPressed checks; other modes go only to the base class.
        when (loadingMode) {
            231312 -> {
                dataProvider?.isBtnLoading = true
            }
        }
    }

    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)
        when (loadingMode) {
            // Clears the same flag set in showLoading, so back presses are handled again once that
            // loading ends.
            231312 -> {
                dataProvider?.isBtnLoading = false
            }
        }
    }

    /**
     * Implemented by an ancestor fragment or the activity, found in onCreate; called on finish
     * after a user update and on skip.
     */
    interface FragmentContainer {
        fun onBranchesCreationFinished()
        fun navigateToHome()
    }
}
