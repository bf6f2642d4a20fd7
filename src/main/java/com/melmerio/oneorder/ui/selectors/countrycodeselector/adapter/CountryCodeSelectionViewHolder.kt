/*
 * Binds one country-code row: it shows the localized name, the combined dial code and the flag
 * PNG, using a placeholder drawable while the flag loads. The row background shows whether the row
 * is selected.
 */
package com.melmerio.oneorder.ui.selectors.countrycodeselector.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemCountryCodeSelectionBinding
import com.melmerio.oneorder.ui.helper.ImageLoader
import com.melmerio.oneorder.ui.selectors.countrycodeselector.models.CountryCodesSelection

class CountryCodeSelectionViewHolder(view: View) : BaseViewHolder<CountryCodesSelection>(view) {

    private val binding = ItemCountryCodeSelectionBinding.bind(view)

    override fun onBindView(itemData: CountryCodesSelection) {

        binding.iCcsTvName.text = itemData.countryCode.localizedName
        binding.iCcsTvCode.text = itemData.countryCode.combinedDialCode
        ImageLoader.loadImage(binding.iCcsIvIcon, itemData.countryCode.flags.png, R.drawable.ic_image_place_holder)
        val container = binding.iBsrLayoutContainer
        // Both branches set a colour, so a recycled row that was tinted goes back to white when it
        // is bound to an unselected item.
        container.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (itemData.isSelected) R.color.rvp_red_tint else R.color.white
            )
        )
    }

}
