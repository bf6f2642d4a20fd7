package com.melmerio.oneorder.ui.selectors.branchselectors.models

import android.os.Parcelable
import com.melmerio.oneorder.vo.Branch
import kotlinx.parcelize.Parcelize

/**
 * Pairs a [Branch] with its selection state [isSelected].
 */
@Parcelize
data class BranchSelection(
    val branch: Branch,
    val isSelected: Boolean
) : Parcelable
