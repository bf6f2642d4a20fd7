// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from
// the app's callers (ui/helper/charts and the report screens), with only what they use.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Named only by the binding of item_categories_bar_chart; no code gives it data, so it is a plain
 * view that layouts can inflate.
 */
class BarChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
