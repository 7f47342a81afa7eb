/*
 * Pairs a buy figure with a sell figure, either of which may be null.
 */
package com.miralio.android.pa.api.model

data class Sentiment(val buy: Double?, val sell: Double?)
