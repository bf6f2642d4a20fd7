/*
 * Shows the top purchased category as an image and a name formatted through the number_1_x string.
 * The click listener is handed to the base holder. When categoryPurchasing is null, the image is
 * made invisible but keeps its space, while the name collapses completely.
 */
package com.melmerio.oneorder.ui.reports.adapter.viewholders

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemDashboardTopCategoryBinding
import com.melmerio.oneorder.ui.helper.ImageLoader
import com.melmerio.oneorder.ui.reports.rvpmodels.TopCategoryPurchasing

class ReportTopCategoryViewHolder(view: View, onItemClickListener: OnItemClickListener<Any>) :
    BaseViewHolder<Any>(view, onItemClickListener) {

    private val binding = ItemDashboardTopCategoryBinding.bind(view)

    override fun onBindView(itemData: Any) {
        // Items of any other type are ignored, so the row keeps its previous content.
        itemData as? TopCategoryPurchasing ?: return

        ImageLoader.loadImage(
            binding.iDbtcIvCategoryImage,
            itemData.categoryPurchasing?.imageUrl,
            R.drawable.ic_image_place_holder
        )

        // A null category gives a null format argument here, but the visibility step below then
        // hides the name.
        binding.iDbtcTvCategoryName.text = context.getString(
            R.string.number_1_x,
            itemData.categoryPurchasing?.categoryName
        )

        // The image uses INVISIBLE rather than GONE, so the row height stays the same when there
        // is no category.
        binding.iDbtcIvCategoryImage.visibility = if (itemData.categoryPurchasing != null) View.VISIBLE else View.INVISIBLE
        binding.iDbtcTvCategoryName.visibility = if (itemData.categoryPurchasing != null) View.VISIBLE else View.GONE
    }
}
