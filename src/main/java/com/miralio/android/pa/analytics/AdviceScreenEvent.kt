package com.miralio.android.pa.analytics

import com.miralio.terminal.connection.utils.clearIndex

/**
 * The symbol goes through clearIndex and then lowercase before being sent as
 * norm_symbol.
 */
class AdviceScreenEvent(symbol: String) : Event(
    "screen_expert_advice", mapOf("norm_symbol" to symbol.clearIndex().lowercase())
)
