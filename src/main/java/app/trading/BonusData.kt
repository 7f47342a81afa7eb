package app.trading

import xw1.b_2

/**
 * Non-null on AccountData, so every account carries a slug and amount.
 */
data class BonusData(
    @b_2("slug") val slug: String,
    @b_2("amount") val amount: Double
)
