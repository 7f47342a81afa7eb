/*
 * Returns an integer leverage for a given symbol string.
 */
package com.miralio.android.pa.terminal.data.leverage

interface LeverageProvider {

    fun getLeverage(symbol: String): Int
}
