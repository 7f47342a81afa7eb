package app.trading

import com.google.gson.annotations.SerializedName

/**
 * Only nullable fields may hold null. bonus is a required nested BonusData, while server,
 * leverages and customCymeNex are optional. The three leverage values are Long, matching the
 * elements of leverages.
 */
data class AccountData(

    @SerializedName("account_number") val number: String,
    @SerializedName("balance") val balance: Double,
    @SerializedName("equity") val equity: Double,
    @SerializedName("free_margin") val freeMargin: Double,
    @SerializedName("floating") val floating: Double,
    @SerializedName("free_margin_usd") val freeMarginUsd: Double,
    @SerializedName("floating_usd") val floatingUsd: Double,
    @SerializedName("bonus") val bonus: BonusData,
    @SerializedName("group") val group: String,
    @SerializedName("is_real") val isReal: Boolean?,
    @SerializedName("is_hidden") val isHidden: Boolean?,
    @SerializedName("currency") val currency: String,
    @SerializedName("region") val region: String?,
    @SerializedName("status") val status: String,
    @SerializedName("account_type") val accountType: String,
    @SerializedName("category") val category: String?,
    @SerializedName("platform") val platform: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("leverage") val leverage: Long,
    @SerializedName("requested_leverage") val requestedLeverage: Long,
    @SerializedName("max_leverage") val maxLeverage: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("created") val created: String,
    @SerializedName("server") val server: ServerData?,
    @SerializedName("leverages") val leverages: List<Long>?,
    @SerializedName("address") val address: String?,
    @SerializedName("qr_code") val qrCode: String?,
    @SerializedName("clients_count") val clientsCount: Int,
    @SerializedName("total_profit") val totalProfit: Double,
    @SerializedName("default_link") val defaultLink: String?,
    @SerializedName("custom_cymenex") val customCymeNex: CustomCymeNexData?,
    @SerializedName("execution_mode") val executionMode: Int
)
