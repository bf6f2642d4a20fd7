package com.melmerio.oneorder.ui.selectors.productquantityselector

/**
 * Immutable holder of one quantity option's display values and its selection state.
 */
class NumberSelectionObject(val id: Int, val quantity: Int, val isSelected: Boolean, val weight: Double, val isWeighted: Boolean, val unit: String, val isSellBySingleUnits: Boolean)
