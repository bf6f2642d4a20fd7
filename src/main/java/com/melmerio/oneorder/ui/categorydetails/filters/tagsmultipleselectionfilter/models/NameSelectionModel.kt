/*
 * Pairs a SelectionNameHolder with a flag telling whether it is selected; equality and copy()
 * cover both fields.
 */
package com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.models

import com.melmerio.oneorder.ui.selectors.genericselector.SelectionNameHolder

data class NameSelectionModel(
        val obj: SelectionNameHolder,
        val isSelected: Boolean
)
