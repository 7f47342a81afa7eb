/*
 * Java-serializable instrument record: a symbol, two optional strings, and base and quote
 * currencies.
 */
package com.miralio.features.performance.impl.domain.models.dividends

import java.io.Serializable

class DividendInstrument(
    val symbol: String,
    val international: String?,
    val category: String?,
    val baseCurrency: String,
    val quoteCurrency: String
) : Serializable
