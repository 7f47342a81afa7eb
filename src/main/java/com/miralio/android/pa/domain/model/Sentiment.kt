/*
 * Holds optional buy and sell values; either one may be null.
 */
package com.miralio.android.pa.domain.model

data class Sentiment(val buy: Double?, val sell: Double?)
