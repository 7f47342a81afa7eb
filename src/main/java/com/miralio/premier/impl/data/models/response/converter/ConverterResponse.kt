/*
 * Gson parses a JSON object whose three space-containing tier keys each hold a list of symbol
 * entries.
 */
package com.miralio.premier.impl.data.models.response.converter

import com.google.gson.annotations.SerializedName

/**
 * An absent tier key leaves that list null.
 */
data class ConverterResponse(
    @SerializedName(value = "Premier Preferred")
    val premierPreferred: List<SymbolResponse>?,
    @SerializedName(value = "Premier Elite")
    val premierElite: List<SymbolResponse>?,
    @SerializedName(value = "Premier Signature")
    val premierSignature: List<SymbolResponse>?
)
