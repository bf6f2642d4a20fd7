/*
 * Supplies country-code rows to a RecyclerView. The base class inflates the layout returned by
 * getViewRes and hands each view to onCreateDefaultViewHolder. It also receives the click listener
 * and CountryCodeItemCallback; CountryCodeSelectionViewHolder fills in each row.
 */
package com.melmerio.oneorder.ui.selectors.countrycodeselector.adapter

import android.view.View
import android.view.ViewGroup
import com.lorlerex.ui.adapter.AbstractRecyclerAdapter
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.selectors.countrycodeselector.models.CountryCodesSelection

class CountryCodeSelectorAdapter(clickListener: OnItemClickListener<CountryCodesSelection>)
    : AbstractRecyclerAdapter<CountryCodesSelection, CountryCodeSelectionViewHolder>(clickListener, CountryCodeItemCallback()) {

    override fun onCreateDefaultViewHolder(viewGroup: ViewGroup, viewType: Int, view: View): CountryCodeSelectionViewHolder {
        return CountryCodeSelectionViewHolder(view)
    }

    override fun getViewRes(): Int {
        return R.layout.item_country_code_selection
    }

    /**
     * Left empty: everything a row shows is set in the holder's onBindView.
     */
    override fun onViewHolderBond(holder: CountryCodeSelectionViewHolder, position: Int) {
    }

}
