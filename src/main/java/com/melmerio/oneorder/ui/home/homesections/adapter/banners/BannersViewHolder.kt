/*
 * A home-screen row that holds a horizontal RecyclerView of banners. The constructor sets up the
 * layout manager, item spacing and its own BannersAdapter just once. Each bind then submits either
 * the loaded banners or a fixed set of placeholders, depending on the section's status.
 */
package com.melmerio.oneorder.ui.home.homesections.adapter.banners

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.model.LoadingItem
import com.lorlerex.model.Status
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemHomeBannersBinding
import com.melmerio.oneorder.ui.home.homesections.models.BannersItem
import com.melmerio.oneorder.utils.decorators.HorizontalSpaceDecorator
import com.melmerio.oneorder.vo.homemodels.BannerObject

class BannersViewHolder(view: View, onItemClicked: OnItemClickListener<BannerObject>) :
    BaseViewHolder<Any>(view) {

    private val binding = ItemHomeBannersBinding.bind(view)
    /**
     * Each row holder owns its own adapter and passes item clicks straight through to
     * onItemClicked.
     */
    private val adapter = BannersAdapter(onItemClicked)

    init {
        binding.apply {
            iHbRvBanners.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            iHbRvBanners.addItemDecoration(HorizontalSpaceDecorator(context.resources.getDimensionPixelSize(R.dimen.screen_h_padding)))
            iHbRvBanners.adapter = adapter
        }
    }

    override fun onBindView(itemData: Any) {
        // Any item that is not a BannersItem is ignored, and the adapter keeps whatever list it
        // last received.
        if (itemData !is BannersItem) return
        // Any status other than SUCCESS submits three LoadingItem entries instead of banners.
        if (itemData.status == Status.SUCCESS)
            adapter.submitList(itemData.banners)
        else
            adapter.submitList(Array(3) { LoadingItem() }.toList())
    }
}
