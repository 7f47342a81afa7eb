/*
 * One Gson-parsed entry. Snake_case keys such as base_currency map to camelCase properties, and
 * every field is nullable, so any key may be missing.
 */
package converter

import com.google.gson.annotations.SerializedName

data class SymbolResponse(
    @SerializedName("symbol") val symbol: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("international") val international: String?,
    @SerializedName("base_currency") val baseCurrency: String?,
    @SerializedName("quote_currency") val quoteCurrency: String?,
    @SerializedName("lots") val lots: Double?,
)
