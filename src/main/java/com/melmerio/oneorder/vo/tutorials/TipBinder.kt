/*
 * Fills the title and text of an already inflated tooltip layout from a TipObject's string
 * resources, resolved with the view's own Context.
 */
package com.melmerio.oneorder.vo.tutorials

import android.content.Context
import android.view.View

import com.melmerio.oneorder.databinding.LayoutTooltipBinding

class TipBinder(view: View) {
    private val context: Context = view.context
    private val binding: LayoutTooltipBinding = LayoutTooltipBinding.bind(view)

    fun bind(tipObject: TipObject) {
        binding.lTtTvTitle.text = context.getString(tipObject.titleRes)
        binding.lTtTvText.text = context.getString(tipObject.textRes)
    }
}
