/*
 * Shows a product's branches so the user can toggle which branches to add it to, then reports the
 * chosen branches to a listener found among its parent fragments or its activity. onCreate reads
 * the arguments built by newInstance, passes the product, source and admin flag to the view model,
 * and starts loading branches before any view exists. onViewCreated binds the layout, then sets up
 * the recycler, the buttons and the LiveData observers. The recycler must exist before the
 * observers submit lists to its adapter. The view model drives the outcome through doAction
 * notifications, which can forward the selection, show a toast or dismiss.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.addbranchproduct

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentAddBranchProductsBinding
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.ui.dialogs.ActionErrorDialogBuilder
import com.melmerio.oneorder.ui.selectors.branchselectors.addbranchproduct.adapter.BranchesAdapter
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.BranchProduct
import com.melmerio.oneorder.vo.Product
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddBranchProductsFragment : Hilt_AddBranchProductsFragment<AddBranchProductsViewModel>() {

    companion object {
        private const val KEY_PRODUCT = "KEY_PRODUCT"
        private const val KEY_SOURCE = "KEY_SOURCE"
        private const val KEY_IS_ADMIN = "KEY_IS_ADMIN"

        /**
         * The product goes into the bundle as a Parcelable alongside the source and admin flag,
         * and onCreate reads all three back under the same keys.
         */
        fun newInstance(product: Product, source: String, isAdmin: Boolean) =
            AddBranchProductsFragment().apply {
                arguments = bundleOf(
                    KEY_PRODUCT to product,
                    KEY_SOURCE to source,
                    KEY_IS_ADMIN to isAdmin
                )
            }
    }

    private var fragmentContainer: FragmentContainer? = null
    private var addBranchProductsListener: AddBranchProductsListener? = null
    private lateinit var binding: FragmentAddBranchProductsBinding
    private lateinit var adapter: BranchesAdapter
    private lateinit var layoutError: LayoutErrorViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments are missing or no product can be read, nothing reaches the view model
        // and no container or listener is found, so the later null-safe calls do nothing.
        arguments?.let { bundle ->
            val product = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(KEY_PRODUCT, Product::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(KEY_PRODUCT) as? Product
            }
            product?.let {
                val source = bundle.getString(KEY_SOURCE)
                // getBoolean returns false when the key is absent, so a missing flag means not
                // admin.
                val isAdmin = bundle.getBoolean(KEY_IS_ADMIN)
                // The nearest ancestor fragment implementing the interface wins, and the activity
                // is tried only when no ancestor matches.
                fragmentContainer = findParent<FragmentContainer>(parentFragment) ?: activity as? FragmentContainer
                viewModel.setIsAdmin(isAdmin)
                viewModel.product = it
                // Without a source string the view model keeps whatever source it already holds.
                source?.let {
                    viewModel.source = source
                }
                // Loading starts before the views exist; the observers attached later still
                // receive the latest value once they become active.
                viewModel.loadBranches()

                addBranchProductsListener =
                    (findParent<AddBranchProductsListener>(parentFragment) ?: activity as? AddBranchProductsListener)
            }
        }
    }

    // Walks up the parent fragments and returns the nearest one implementing T.
    private inline fun <reified T> findParent(start: Fragment?): T? {
        var current = start
        while (current != null) {
            // The reified type parameter makes this runtime is-check against T possible.
            if (current is T) return current as T
            current = current.parentFragment
        }
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_add_branch_products, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAddBranchProductsBinding.bind(view)

        initRecycler()
        initViewListeners()
        initDataObservers()
    }

    private fun initViewListeners() {
        binding.fAbpBtnApply.setOnSingleClickListener {
            viewModel.applyBranchesSelections()
        }
        binding.fAbpTvDismiss.setOnSingleClickListener {
            dismiss()
        }
        layoutError = LayoutErrorViewHolder(binding.fAbpVError)
        // Retry in the error view refetches branch products rather than reloading branches.
        layoutError.buttonAction = {
            viewModel.fetchBranchProducts()
        }
    }

    private fun initRecycler() {
        adapter = BranchesAdapter(clickListener = itemClicked { _, item, _ ->
            viewModel.toggleBranch(item!!)
        })
        binding.fAbpRvBranches.apply {
            layoutManager = LinearLayoutManager(this@AddBranchProductsFragment.context)
            adapter = this@AddBranchProductsFragment.adapter
        }
    }

    private fun initDataObservers() {
        viewModel.ldBranchProducts.observe(viewLifecycleOwner) {
            onResourceUpdated(it)
        }
        viewModel.ldBranchSelection.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.ldIsAdmin.observe(viewLifecycleOwner) {
            onIsAdminUpdated(it)
        }
    }

    private fun onIsAdminUpdated(it: Boolean?) {
        // The bottom sheet is shown only when the flag is exactly false; both true and null hide
        // it.
        binding.fAbpLlBottomSheet.isVisible = it == false
    }

    private fun onResourceUpdated(resource: Resource<List<BranchProduct>>?) {
        binding.fAbpVBranchLoading.isVisible = resource?.status == Status.LOADING
        // A null resource is treated as an error for the error layout, while the loading indicator
        // shows only for LOADING.
        layoutError.status = resource?.status ?: Status.ERROR
    }

    /**
     * The defaults are read from the view model at call time, so doAction can call this with no
     * arguments. If either value is null, nothing happens and the fragment stays open.
     */
    private fun onBranchesUpdated(
        product: Product? = viewModel.product,
        branches: List<Branch>? = viewModel.getBranches()
    ) {
        if (product != null && branches != null) {
            addBranchProductsListener?.onBranchProductsAdded(product, branches)
            showSnackBar(branches)
            dismiss()
        }
    }

    private fun showSnackBar(branches: List<Branch>, context: Context? = this.context) {
        // An empty branch list still reaches the listener and still dismisses, but no dialog
        // appears.
        if (branches.isNotEmpty() && context != null) {
            ActionErrorDialogBuilder(context)
                .setIconRes(R.drawable.ic_save_to_list_white)
                .setMessage(getString(R.string.you_saved_this_item))
                .setButtonText(getString(R.string.view_my_list))
                .setListener {
                    // With no container found, tapping the dialog button does nothing.
                    fragmentContainer?.toMyList()
                }.show(parentFragmentManager)
        }
    }

    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        // Actions not listed here get only the base handling from super.doAction.
        when (vmNotification.action) {
            "ACTION_DISMISS" -> {
                dismiss()
            }
            "ACTION_BRANCHES_UPDATED" -> onBranchesUpdated()
            "ACTION_NO_BRANCH" -> showNoBranchToast()
        }
    }

    private fun showNoBranchToast() {
        Toast.makeText(context, R.string.no_branch_selected, Toast.LENGTH_SHORT).show()
        // A report of no selected branch closes the screen right after the toast.
        dismiss()
    }

    override fun showLoading(loadingMode: Int) {
        super.showLoading(loadingMode)
        // Only this loading mode puts the apply button into its loading state; other modes are
        // left to the base class.
        if (loadingMode == 231313) {
            binding.fAbpBtnApply.setLoading(true)
        }
    }

    override fun hideLoading(loadingMode: Int) {
        super.hideLoading(loadingMode)
        if (loadingMode == 231313) {
            binding.fAbpBtnApply.setLoading(false)
        }
    }

    interface FragmentContainer {
        fun toMyList()
    }

    interface AddBranchProductsListener {
        fun onBranchProductsAdded(product: Product, branches: List<Branch>)
    }

}
