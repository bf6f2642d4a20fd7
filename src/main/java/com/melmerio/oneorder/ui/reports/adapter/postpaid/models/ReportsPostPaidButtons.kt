/*
 * Single stateless object item that marks the dashboard buttons row.
 */
package com.melmerio.oneorder.ui.reports.adapter.postpaid.models

object ReportsPostPaidButtons
