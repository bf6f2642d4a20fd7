/*
 * States of a ReportRunnable's status; each one starts as WAITING.
 */
package com.melmerio.oneorder.ui.reports.rvpmodels

enum class RunnableStatus {

    WAITING, SUCCEED
}
