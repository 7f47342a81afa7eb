/*
 * Holds an instrument's symbol, optional international and category values, and its base and quote
 * currencies.
 */
package com.miralio.performance.domain.models.dividends

class DividendInstrument(
    val symbol: String,
    val international: String?,
    val category: String?,
    val baseCurrency: String,
    val quoteCurrency: String
)
