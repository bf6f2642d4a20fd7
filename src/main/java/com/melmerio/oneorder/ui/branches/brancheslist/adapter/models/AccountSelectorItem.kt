/*
 * Bundles a nullable account, an account list and a mode string.
 */
package com.melmerio.oneorder.ui.branches.brancheslist.adapter.models

import com.melmerio.oneorder.vo.customer.AccountInfo

data class AccountSelectorItem(val accountInfo: AccountInfo?, val accounts: List<AccountInfo>, val mode: String)
