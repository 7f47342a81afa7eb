package app.account.data

import app.json.JsonField

/**
 * Unlike AccountUpdateData.Balance, margin is non-null here, and equity and free margin are added.
 */
class AccountBalances(

    @JsonField("balance")
    val balance: Double,

    @JsonField("credit")
    val credit: Double,

    @JsonField("equity")
    val equity: Double,

    @JsonField("margin")
    val margin: Double,

    @JsonField("free_margin")
    val freeMargin: Double,

    @JsonField("margin_level")
    val marginLevel: Double
)
