/*
 * Gson model that maps three top-level keys containing spaces to nullable SymbolResponse lists,
 * which stay null when a key is absent.
 */
package converter

import com.google.gson.annotations.SerializedName

data class ConverterResponse(
    @SerializedName("Premier Preferred") val premierPreferred: List<SymbolResponse>?,
    @SerializedName("Premier Elite") val premierElite: List<SymbolResponse>?,
    @SerializedName("Premier Signature") val premierSignature: List<SymbolResponse>?,
    )
