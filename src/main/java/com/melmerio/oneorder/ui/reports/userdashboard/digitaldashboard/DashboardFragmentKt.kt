/*
 * Maps each dashboard type to a fixed label returned as its event name.
 */
package com.melmerio.oneorder.ui.reports.userdashboard.digitaldashboard

/**
 * A new DashboardType constant needs its own branch here, or this won't compile.
 */
fun DashboardFragment.DashboardType.eventName(): String  =  when (this) {
    DashboardFragment.DashboardType.ANALYTICS -> "Analysis"
    DashboardFragment.DashboardType.PURCHASING ->"Purchase History"
}
