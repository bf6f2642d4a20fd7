/*
 * Pairs a Cuisine with whether it is currently selected.
 */
package com.melmerio.oneorder.ui.onboarding.cuisines.models

import com.melmerio.oneorder.vo.customer.Cuisine

data class CuisineSelection(val cuisine: Cuisine, val isSelected: Boolean)
