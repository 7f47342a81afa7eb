package app.trading

import xw1.b_2

/**
 * Only nullable fields may hold null. bonus is a required nested BonusData, while server,
 * leverages and customCymeNex are optional. The three leverage values are Long, matching the
 * elements of leverages.
 */
data class AccountData(

    @b_2("account_number") val number: String,
    @b_2("balance") val balance: Double,
    @b_2("equity") val equity: Double,
    @b_2("free_margin") val freeMargin: Double,
    @b_2("floating") val floating: Double,
    @b_2("free_margin_usd") val freeMarginUsd: Double,
    @b_2("floating_usd") val floatingUsd: Double,
    @b_2("bonus") val bonus: BonusData,
    @b_2("group") val group: String,
    @b_2("is_real") val isReal: Boolean?,
    @b_2("is_hidden") val isHidden: Boolean?,
    @b_2("currency") val currency: String,
    @b_2("region") val region: String?,
    @b_2("status") val status: String,
    @b_2("account_type") val accountType: String,
    @b_2("category") val category: String?,
    @b_2("platform") val platform: String?,
    @b_2("slug") val slug: String?,
    @b_2("leverage") val leverage: Long,
    @b_2("requested_leverage") val requestedLeverage: Long,
    @b_2("max_leverage") val maxLeverage: Long,
    @b_2("name") val name: String?,
    @b_2("created") val created: String,
    @b_2("server") val server: ServerData?,
    @b_2("leverages") val leverages: List<Long>?,
    @b_2("address") val address: String?,
    @b_2("qr_code") val qrCode: String?,
    @b_2("clients_count") val clientsCount: Int,
    @b_2("total_profit") val totalProfit: Double,
    @b_2("default_link") val defaultLink: String?,
    @b_2("custom_cymenex") val customCymeNex: CustomCymeNexData?,
    @b_2("execution_mode") val executionMode: Int
)
