/*
 * Buy and sell values as Double, either of which may be null.
 */
package account5

data class Sentiment(val buy: Double?, val sell: Double?)
