/*
 * Binds an invoice category row by creating its view binding once per holder and writing the
 * category name into the row's single text view.
 */
package com.melmerio.oneorder.ui.checkout.invoice.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.databinding.ItemInvoiceCategoryBinding
import com.melmerio.oneorder.vo.InvoiceCategory

class CategoryViewHolder(view: View): BaseViewHolder<InvoiceCategory>(view) {

    private val binding = ItemInvoiceCategoryBinding.bind(view)

    override fun onBindView(itemData: InvoiceCategory) {
        binding.iIcTvCategoryName.text = itemData.name
    }
}
