/*
 * Adds a per-platform Long constant; JvmName makes Java callers see the class as PlatformKt.
 */
@file:JvmName("PlatformKt")

package com.miralio.android.pa.api.model

val Platform.unlimitedLeverageValue: Long
    get() = when (this) {
        Platform.MT4 -> 2100000000L
        Platform.MT5 -> 2000000000L
    }
