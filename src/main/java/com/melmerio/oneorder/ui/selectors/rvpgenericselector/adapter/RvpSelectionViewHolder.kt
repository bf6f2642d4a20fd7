/*
 * Fills one selection row from an RvpSelectionObject: the name, an icon or remote image, optional
 * trailing text and a background tint. handleDimens then sets margins and padding by mode, giving
 * tighter spacing in MODE_APPLY_BUTTON.
 */
package com.melmerio.oneorder.ui.selectors.rvpgenericselector.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemRvpGenericSelectionBinding
import com.melmerio.oneorder.ui.helper.ImageLoader
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.models.RvpSelectionObject

class RvpSelectionViewHolder(view: View) : BaseViewHolder<RvpSelectionObject>(view) {

    private val binding = ItemRvpGenericSelectionBinding.bind(view)

    /**
     * Handle the binding of the view.
     */
    override fun onBindView(itemData: RvpSelectionObject) {


        // objectName wins over objectNameRes; if both are null the TextView keeps whatever text it
        // already had.
        if (itemData.objectName != null) {
            binding.iAsrTvName.text = itemData.objectName
        } else {
            if (itemData.objectNameRes != null) binding.iAsrTvName.text =
                context.getString(itemData.objectNameRes!!)
        }

        // If image url is there, replace the resource drawable.
        binding.iAsrIvPin.visibility = View.VISIBLE
        // The pin is made VISIBLE first, so a GONE set by an earlier bind of this holder does not
        // carry over. A non-null URL takes priority over the icon resources.
        if (itemData.objectImageUrl != null) {
            ImageLoader.loadImage(
                imageView = binding.iAsrIvPin,
                url = itemData.objectImageUrl,
                placeholder = R.drawable.ic_image_place_holder
            )
        } else {
            // Both icons must be non-null and not -1, since -1 counts as "no icon" just like null.
            // For example, selected=5 and unselected=-1 hides the pin.
            if (itemData.objectSelectedIcon != -1 && itemData.objectUnselectedIcon != -1 && itemData.objectUnselectedIcon != null && itemData.objectSelectedIcon != null)
                binding.iAsrIvPin.setImageResource(if (itemData.isSelected) itemData.objectSelectedIcon!! else itemData.objectUnselectedIcon!!)
            else {
                //Precaution: If no icon, hide this view.
                binding.iAsrIvPin.visibility = View.GONE
            }

        }

        binding.iAsrTvLastText.visibility =  if (itemData.objectLastName != null) View.VISIBLE else View.GONE

        binding.iAsrTvLastText.text = itemData.objectLastName
        handleDimens()
        // The red tint needs both isSelected and MODE_DEFAULT, so a selected MODE_APPLY_BUTTON row
        // stays white.
        binding.iBsrLayoutContainer.setBackgroundColor(ContextCompat.getColor(context, if (itemData.isSelected && itemData.mode == RvpSelectionObject.MODE_DEFAULT) R.color.rvp_red_tint else R.color.white))



    }

    /**
     * Reads the holder's itemData rather than a parameter. When itemData is null or its mode is
     * not MODE_APPLY_BUTTON, the default spacing applies: screen_h_padding for the separator
     * margin, spacing_lg for vertical padding and spacing_sm for the name margin.
     */
    private fun handleDimens() {
        // The params are assigned back so the view requests a new layout. The cast requires the
        // separator's parent to give it MarginLayoutParams.
        binding.iAsrVSeparator.layoutParams = (binding.iAsrVSeparator.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = (if (itemData?.mode == RvpSelectionObject.MODE_APPLY_BUTTON) context.resources.getDimension(R.dimen.spacing_xxxxl) else context.resources.getDimension(R.dimen.screen_h_padding)).toInt()
        }
        // Horizontal padding is always screen_h_padding, and only the vertical padding depends on
        // mode. getDimension returns a float, which toInt truncates.
        binding.iAsrLlItem.setPadding(
            context.resources.getDimension(R.dimen.screen_h_padding).toInt(),
            (if (itemData?.mode == RvpSelectionObject.MODE_APPLY_BUTTON) context.resources.getDimension(R.dimen.spacing_md) else context.resources.getDimension(R.dimen.spacing_lg)).toInt(),
            context.resources.getDimension(R.dimen.screen_h_padding).toInt(),
            (if (itemData?.mode == RvpSelectionObject.MODE_APPLY_BUTTON) context.resources.getDimension(R.dimen.spacing_md) else context.resources.getDimension(R.dimen.spacing_lg)).toInt(),
        )

        binding.iAsrTvName.layoutParams = (binding.iAsrTvName.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = (if (itemData?.mode == RvpSelectionObject.MODE_APPLY_BUTTON) context.resources.getDimension(R.dimen.spacing_md) else context.resources.getDimension(R.dimen.spacing_sm)).toInt()
        }

    }
}
