/*
 * Pairs a warehousing type with a mutable selected flag that starts unselected.
 */
package com.melmerio.oneorder.ui.categorydetails.filters.models

import com.melmerio.oneorder.vo.WarehousingType

class StorageTypeSelection(val storageType: WarehousingType, var isSelected: Boolean = false)
