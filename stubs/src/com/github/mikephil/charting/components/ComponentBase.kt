// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from
// the app's callers (ui/helper/charts and the report screens), with only what they use.
package com.github.mikephil.charting.components

/** A part of a chart that can be switched off. */
open class ComponentBase {
    var isEnabled = true
}
