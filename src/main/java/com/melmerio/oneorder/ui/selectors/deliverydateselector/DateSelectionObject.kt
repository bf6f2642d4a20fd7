/*
 * One candidate delivery date, with its selection and enabled state.
 */
package com.melmerio.oneorder.ui.selectors.deliverydateselector

import java.util.Calendar

class DateSelectionObject(
    val id: Int,
    val calendar: Calendar,
    val isSelected: Boolean,
    val isEnabled: Boolean)
