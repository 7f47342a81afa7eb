package com.miralio.android.pa.analytics

import unnamed.SymbolFormatter

/**
 * The symbol goes through SymbolFormatter.normalize and then lowercase before being sent as
 * norm_symbol.
 */
class AdviceScreenEvent(symbol: String) : Event(
    "screen_expert_advice", mapOf("norm_symbol" to SymbolFormatter.normalize(symbol).lowercase())
)
