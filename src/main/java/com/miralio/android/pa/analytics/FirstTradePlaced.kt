/*
 * Singleton event "first_trade_placed" with no attributes, sharing one instance.
 */
package com.miralio.android.pa.analytics

object FirstTradePlaced : Event("first_trade_placed")
