/*
 * Data holder for a wallet promotion's dates, cent amounts and customer progress.
 */
package com.melmerio.oneorder.vo.wallet

import java.util.Date

/**
 * Only id and name need arguments; both accept null.
 */
data class WalletPromoRule(
    val id: String?,
    val name: String?,
    val startAt: Date? = null,
    val endAt: Date? = null,
    val rewardCents: Int? = null,
    val thresholdCents: Int? = null,
    val customerProgress: Int? = null
)
