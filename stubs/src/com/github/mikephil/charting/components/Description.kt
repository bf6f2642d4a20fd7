// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from
// the app's callers (ui/helper/charts and the report screens), with only what they use.
package com.github.mikephil.charting.components

/** The chart's description; the app gives it no text and only switches it off. */
class Description : ComponentBase()
