/*
 * Holds one account's balance figures as Gson maps them from JSON, with each property bound to its
 * snake_case key by SerializedName.
 */
package app.account.data

import com.google.gson.annotations.SerializedName

class AccountBalances(

    @SerializedName("balance")
    val balance: Double,

    @SerializedName("credit")
    val credit: Double,

    @SerializedName("equity")
    val equity: Double,

    @SerializedName("margin")
    val margin: Double,

    @SerializedName("free_margin")
    val freeMargin: Double,

    @SerializedName("margin_level")
    val marginLevel: Double
)
