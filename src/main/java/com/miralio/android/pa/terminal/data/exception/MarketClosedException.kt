/*
 * Fixed-message exception for the market-closed result code, shown to the user through a localized
 * string resource.
 */
package com.miralio.android.pa.terminal.data.exception

class MarketClosedException : Exception("Market is closed")
