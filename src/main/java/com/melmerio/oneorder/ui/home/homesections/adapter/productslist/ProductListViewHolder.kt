/*
 * Home-feed row that shows one ProductsSectionItem as a horizontally scrolling product list. The
 * CatalogAdapter and the see-more handler are wired once per holder. Each bind derives the title,
 * shimmer, dividers and list contents from the section's status, showMore and isFirstSection
 * values.
 */
package com.melmerio.oneorder.ui.home.homesections.adapter.productslist

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.lorlerex.model.ErrorItem
import com.lorlerex.model.LoadingItem
import com.lorlerex.model.Status
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.utils.extensions.itemClicked
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.databinding.ItemHomeProductsBinding
import com.melmerio.oneorder.ui.adapters.productadapter.CatalogAdapter
import com.melmerio.oneorder.ui.adapters.productadapter.ProductItemType
import com.melmerio.oneorder.ui.adapters.productadapter.decorators.ProductHorizontalDecorator
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.ui.home.homesections.models.ProductsSectionItem
import com.melmerio.oneorder.utils.extensions.getScreenWidth

class ProductListViewHolder(
    view: View,
    productClickListener: OnItemClickListener<Any>,
    seeMoreClickListener: OnItemClickListener<ProductsSectionItem>,
    private val navigateToSignUp: () -> Unit
) : BaseViewHolder<Any>(view) {

    private val binding = ItemHomeProductsBinding.bind(view)
    private var layoutError: LayoutErrorViewHolder? = null
    /**
     * The third argument is 40% of the screen width, truncated, so a 1080 px screen gives 432.
     * Error-item clicks go to an empty handler and do nothing.
     */
    private val adapter = CatalogAdapter(
        productClickListener,
        itemClicked<ErrorItem> { _, _, _ -> },
        (context.getScreenWidth() * 0.4).toInt(),
        ProductItemType.HOME,
        navigateToSignUp = { navigateToSignUp() }
    )

    init {
        binding.iHpRvProducts.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.iHpRvProducts.addItemDecoration(ProductHorizontalDecorator(context))
        binding.iHpRvProducts.adapter = adapter
        // The itemData is read when the click happens, so the listener receives the most recently
        // bound section together with the current adapterPosition.
        binding.iHpIvSeeMore.setOnSingleClickListener {
            seeMoreClickListener.onItemClick(it, itemData as ProductsSectionItem, adapterPosition)
        }
    }

    override fun onBindView(itemData: Any) {
        if (itemData !is ProductsSectionItem) return

        // Placeholder text while the title shimmer is shown
        binding.iHpTvTitle.text =
            if (itemData.status == Status.SUCCESS) itemData.section?.title else "A"
        binding.iHpIvSeeMore.visibility =
            if (itemData.showMore) View.VISIBLE
            else View.GONE
        // Only sections after the first get a divider: the top one when see-more is hidden and the
        // bottom one when it is shown. A null section hides both, because null == false is false.
        binding.iHpTopDivider.root.visibility =
            if (!itemData.showMore && itemData.section?.isFirstSection == false)
                View.VISIBLE
            else View.GONE
        binding.iHpBottomDivider.root.visibility =
            if (itemData.showMore && itemData.section?.isFirstSection == false)
                View.VISIBLE
            else View.GONE

        // INVISIBLE rather than GONE keeps the title's space while the shimmer covers it.
        binding.iHpTvTitle.visibility = if (itemData.status == Status.SUCCESS)
            View.VISIBLE
        else
            View.INVISIBLE
        binding.iHpShimmerTitle.visibility = if (itemData.status == Status.SUCCESS)
            View.GONE
        else
            View.VISIBLE

        if (itemData.status == Status.SUCCESS) {
            adapter.submitList(itemData.products)
        } else {
            // Any status other than SUCCESS shows three LoadingItem placeholders instead of the
            // products.
            adapter.submitList(Array(3) { LoadingItem() }.toList())
        }

    }
}
