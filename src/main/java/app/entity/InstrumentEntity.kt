/*
 * Holds an instrument's symbol, currencies and digits; international, description and category may
 * be null.
 */
package app.entity

data class InstrumentEntity(
    val symbol: String,
    val international: String?,
    val description: String?,
    val category: String?,
    val baseCurrency: String,
    val quoteCurrency: String,
    val digits: Int
)
