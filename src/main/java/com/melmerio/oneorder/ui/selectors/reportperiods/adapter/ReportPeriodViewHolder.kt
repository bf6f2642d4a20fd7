/*
 * Binds one report period choice to a row showing a radio button, the period name, start and end
 * dates, and a custom period section. Tapping either date text reports the item and position to
 * the listener held by the base holder, while the checked state comes only from the bound data.
 */
package com.melmerio.oneorder.ui.selectors.reportperiods.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.databinding.ItemDatePeriodRadioButtonBinding
import com.melmerio.oneorder.ui.selectors.reportperiods.model.DateOptionSelection
import java.text.SimpleDateFormat

class ReportPeriodViewHolder (
    view: View,
    private val dateFormat:SimpleDateFormat
    ): BaseViewHolder<DateOptionSelection>(view) {

    private val binding= ItemDatePeriodRadioButtonBinding.bind(view)

    init {
        //select element
        binding.iDprbTvStarting.setOnSingleClickListener{
            // itemData and adapterPosition are read at tap time, so the callback gets the item
            // last bound to this row.
            onItemClickListener?.onItemClick(it,itemData,adapterPosition)
        }
        binding.iDprbTvEnding.setOnSingleClickListener{
            onItemClickListener?.onItemClick(it,itemData,adapterPosition)
        }
    }

    override fun onBindView(itemData: DateOptionSelection) {
        //set select state
        binding.iDprbRbIsSelected.isChecked=itemData.isSelected

        //period name
        if (itemData.reportDateOption.nameRes!=null){
            binding.iDprbTvDatePeriod.setText(itemData.reportDateOption.nameRes!!)
        }else{
            // Without a string resource, the plain name is shown, or empty text when that is null
            // too.
            binding.iDprbTvDatePeriod.text=itemData.reportDateOption.name ?: ""
        }

        //dates
        binding.iDprbTvStarting.text=itemData.reportDateOption.startDate?.let{
            // A missing date sets empty text, so a recycled row does not keep an older date.
            dateFormat.format(it)
        }?:""

        binding.iDprbTvEnding.text=itemData.reportDateOption.endDate?.let {
            dateFormat.format(it)
        }?: ""

        //custom date layout, shown only for the selected custom period
        binding.iDprbLayoutCustomPeriod.visibility=if (itemData.reportDateOption.uid== "custom"
            && itemData.isSelected ){
            View.VISIBLE
        }else{
            View.GONE
        }
    }
}
