package app.push.payload

import json.JsonField

/**
 * new_balance arrives as a string. Callers must parse it, because its format is not checked here.
 */
data class DataBalanceChangeTradingEvent(
    @field:JsonField("account") val account: Long,
    @field:JsonField("currency") val currency: String,
    @field:JsonField("new_balance") val newBalance: String,
    @field:JsonField("project") private val project: String,
    @field:JsonField("push_id") val pushId: String,
)
