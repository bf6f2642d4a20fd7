/*
 * Shows a list of categories, lets the user pick one and reports the pick to a host. In onCreate
 * the fragment finds that host and gives the view model the preselected category, the mode and the
 * parent category from its arguments. The view model's ldCategoriesSelection feeds the
 * RecyclerView adapter, and each row click goes back to the view model. View-model notifications
 * arrive in doAction. ACTION_CATEGORY_UPDATED hands the category and mode to the host and closes
 * the fragment, and ACTION_SET_SELECTION_CATEGORY marks the matching row as selected.
 */
package com.melmerio.oneorder.ui.selectors.categorySelector

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.model.VMNotification
import com.lorlerex.utils.extensions.itemClicked
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentCategorySelectorBinding
import com.melmerio.oneorder.ui.selectors.categorySelector.adapter.CurrentCategorySelectionAdapter
import com.melmerio.oneorder.vo.Category
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategorySelectorFragment : Hilt_CategorySelectorFragment<CategorySelectorViewModel>() {

    private lateinit var binding: FragmentCategorySelectorBinding

    /**
     * Set in onViewCreated, so a doAction call that reaches the adapter before the view exists
     * throws.
     */
    private lateinit var adapter: CurrentCategorySelectionAdapter

    private var fragmentContainer: FragmentContainer? = null

    interface FragmentContainer {
        fun onCategorySelected(category: Category?, mode: String?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Nearest ancestor fragment implementing FragmentContainer, otherwise the hosting activity
        var parent: Fragment? = parentFragment
        // Stops at the first ancestor that implements FragmentContainer. If there is none, parent
        // ends as null and the activity is tried, and if that fails too, fragmentContainer stays
        // null and picks are not reported.
        while (parent != null && parent !is FragmentContainer) {
            parent = parent.parentFragment
        }
        fragmentContainer = parent as? FragmentContainer ?: activity as? FragmentContainer

        // A missing argument, or one of another type, becomes null. A missing mode falls back to
        // MODE_BRANCH_CATEGORY.
        viewModel.setCurrentCategory(arguments?.getParcelableCompat(ARG_SELECTED_CATEGORY, Category::class.java), false)
        viewModel.setCategoryMode(arguments?.getString(ARG_MODE) ?: MODE_BRANCH_CATEGORY)
        viewModel.setParentOfChildCategory(arguments?.getParcelableCompat(ARG_PARENT_OF_CHILD_CATEGORY, Category::class.java))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_category_selector, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentCategorySelectorBinding.bind(view)

        initRecycler()
        initDataObservers()
    }

    private fun initRecycler() {
        // Only the clicked row's category, possibly null, is passed on; the other two callback
        // values are ignored.
        adapter = CurrentCategorySelectionAdapter(itemClicked { _, selection, _ ->
            viewModel.setCurrentCategory(selection?.category)
        })

        binding.fCsRvCategories.layoutManager = LinearLayoutManager(context)
        binding.fCsRvCategories.adapter = adapter
    }

    private fun initDataObservers() {
        // Tied to viewLifecycleOwner, so list updates stop once the view is destroyed, even while
        // the fragment lives on.
        viewModel.ldCategoriesSelection.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
        }
    }

    override fun doAction(vmNotification: VMNotification) {
        super.doAction(vmNotification)
        when (vmNotification.action) {
            "ACTION_CATEGORY_UPDATED" -> {
                // tagType must hold a Category or null, otherwise the cast throws. The mode is
                // read from the view model as it is when the notification arrives.
                fragmentContainer?.onCategorySelected(vmNotification.tagType as Category?, viewModel.getCategoryMode())
                dismiss()
            }

            "ACTION_SET_SELECTION_CATEGORY" -> {
                // Rows are matched by category id, and an index of -1 means nothing changes. The
                // item is changed in place, so notifyItemChanged is needed to redraw that row.
                val selectedCategory: Category? = vmNotification.tagType as Category?
                adapter.currentList.indexOfFirst { it?.category?.id == selectedCategory?.id }
                    .takeIf { index -> index != -1 }
                    ?.let { index ->
                        adapter.currentList[index]?.isSelected = true
                        adapter.notifyItemChanged(index)
                    }
            }
        }
    }

    companion object {
        /**
         * Argument keys written by newInstance and read back in onCreate.
         */
        const val ARG_SELECTED_CATEGORY = "selected_category"
        const val ARG_MODE = "mode"
        const val ARG_PARENT_OF_CHILD_CATEGORY = "parent_of_child_category"

        /**
         * Mode values; newInstance accepts any string, and onCreate defaults to the branch mode.
         */
        const val MODE_CHILD_CATEGORY = "mode_child_category"
        const val MODE_PARENT_CATEGORY = "mode_parent_category"
        const val MODE_BRANCH_CATEGORY = "mode_branch_category"

        fun newInstance(selectedCategory: Category?, mode: String, parentOfChildCategory: Category? = null): CategorySelectorFragment =
            CategorySelectorFragment().apply {
                arguments = bundleOf(
                    ARG_SELECTED_CATEGORY to selectedCategory,
                    ARG_MODE to mode,
                    ARG_PARENT_OF_CHILD_CATEGORY to parentOfChildCategory,
                )
            }
    }
}

private fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        // API 33 and later have a typed getParcelable.
        getParcelable(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key)?.takeIf { clazz.isInstance(it) }?.let { clazz.cast(it) }
    }
