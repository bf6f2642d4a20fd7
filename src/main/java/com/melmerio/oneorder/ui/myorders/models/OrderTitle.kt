/*
 * Holds a title as literal text or a string resource id; either may be null.
 */
package com.melmerio.oneorder.ui.myorders.models

import androidx.annotation.StringRes

data class OrderTitle(val title: String? = null, @StringRes val titleRes: Int? = null)
