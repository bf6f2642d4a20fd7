/*
 * Binds one country row with its name, its flag image and a border that shows whether it is
 * selected, and passes taps to the listener supplied by the adapter.
 */
package com.melmerio.oneorder.ui.authentication.appcountryselector.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.GuestCountrySelectionItemBinding
import com.melmerio.oneorder.ui.authentication.signup.models.SignUpCountrySelection
import com.melmerio.oneorder.ui.helper.ImageLoader

class GuestCountryViewHolder(view: View, onItemClickListener: OnItemClickListener<Any>) :
    BaseViewHolder<Any>(view) {

    private val binding = GuestCountrySelectionItemBinding.bind(view)

    init {
        // The listener is registered once per holder. It reads itemData and adapterPosition at tap
        // time, so a recycled holder reports the item it currently shows.
        binding.root.setOnSingleClickListener {
            onItemClickListener.onItemClick(view, itemData, adapterPosition)
        }
    }

    override fun onBindView(itemData: Any) {
        if (itemData is SignUpCountrySelection) {
            binding.fGcsiTvCountryName.text = itemData.countryApp.country?.name
            ImageLoader.loadImage(binding.fGcsiIvCountryFlag, itemData.flag, R.drawable.ic_image_place_holder)
            // The black border marks the selected country. GuestAdapterCallback compares
            // isSelected in its content check, so toggling it binds the row again and swaps the
            // border.
            binding.fGcsiLlCountryItem.background =
                ContextCompat.getDrawable(
                    binding.root.context,
                    if (itemData.isSelected) R.drawable.bg_backgrounf_black_border else R.drawable.bg_background_grey_border
                )
        }
    }
}
