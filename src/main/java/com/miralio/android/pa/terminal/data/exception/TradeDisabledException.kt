/*
 * Fixed-message exception for the trade-disabled result code, shown to the user through a
 * localized string.
 */
package com.miralio.android.pa.terminal.data.exception

class TradeDisabledException : Exception("Trading is currently disabled")
