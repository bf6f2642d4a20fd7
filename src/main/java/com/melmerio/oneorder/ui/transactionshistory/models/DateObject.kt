package com.melmerio.oneorder.ui.transactionshistory.models

/**
 * Month header row of the transaction lists.
 */
data class DateObject(val date: String)
