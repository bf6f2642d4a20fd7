/*
 * Pairs a tip with the view it points at, a Gravity placement and a shown flag.
 */
package com.melmerio.oneorder.vo.tutorials

import android.view.View
import androidx.annotation.GravityInt

data class ViewTipObject(
    val tipObject: TipObject,
    val view: View,
    @GravityInt
    val gravity: Int,
    val isShown: Boolean
)
