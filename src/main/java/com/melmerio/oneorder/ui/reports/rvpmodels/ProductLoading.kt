/*
 * Member-less singleton, so every reference is the same instance.
 */
package com.melmerio.oneorder.ui.reports.rvpmodels

object ProductLoading
