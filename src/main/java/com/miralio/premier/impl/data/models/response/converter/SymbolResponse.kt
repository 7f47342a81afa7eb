/*
 * Describes one entry in ConverterResponse's tier lists, with a currency pair, category and lot
 * size read by Gson.
 */
package com.miralio.premier.impl.data.models.response.converter

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any key missing from the JSON arrives as null.
 */
data class SymbolResponse(
    @SerializedName(value = "symbol")
    val symbol: String?,
    @SerializedName(value = "category")
    val category: String?,
    @SerializedName(value = "international")
    val international: String?,
    @SerializedName(value = "base_currency")
    val baseCurrency: String?,
    @SerializedName(value = "quote_currency")
    val quoteCurrency: String?,
    @SerializedName(value = "lots")
    val lots: Double?
)
