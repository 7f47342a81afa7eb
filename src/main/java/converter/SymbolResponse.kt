package converter

import xw1.b_2

/**
 * Every field is nullable, so a missing key yields null; the snake_case keys map to camelCase
 * properties.
 */
data class SymbolResponse(
    @b_2("symbol") val symbol: String?,
    @b_2("category") val category: String?,
    @b_2("international") val international: String?,
    @b_2("base_currency") val baseCurrency: String?,
    @b_2("quote_currency") val quoteCurrency: String?,
    @b_2("lots") val lots: Double?,
)
