/*
 * Holds two internal Long constants with distinct values, named per MT platform.
 */
package com.miralio.android.pa.api.utils

internal object Const {
    const val LEVERAGE_UNLIMITED_MT5 = 2_000_000_000L
    const val LEVERAGE_UNLIMITED_MT4 = 2_100_000_000L
}
