package converter

import xw1.b_2

/**
 * These serialized names contain spaces, so each property's name is given explicitly; an absent
 * key leaves its list null.
 */
data class ConverterResponse(
    @b_2("Premier Preferred") val premierPreferred: List<SymbolResponse>?,
    @b_2("Premier Elite") val premierElite: List<SymbolResponse>?,
    @b_2("Premier Signature") val premierSignature: List<SymbolResponse>?,
    )
