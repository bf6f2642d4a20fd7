/*
 * Header row for an account and its all-selected checkbox state.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.reports.adapter

data class AccountSelection(
    val accountName: String,
    val isSelected: Boolean
)
