/*
 * Formats a number as a price, using the digit count the format repository stores for the symbol;
 * toPriceFormat blocks on the suspend variant.
 */
@file:JvmName("TerminalFormatUtilsKt")

package com.miralio.android.pa.terminal.utils

import com.miralio.android.pa.TraderApp
import com.miralio.core.utils.toPriceFormat
import kotlinx.coroutines.runBlocking

fun Number.toPriceFormat(symbol: String): String {
    return runBlocking {
        getPriceFormat(symbol)
    }
}

suspend fun Number.getPriceFormat(symbol: String): String {
    val digits = TraderApp.applicationComponent.formatRepository().getDigits(symbol)
    return toPriceFormat(digits)
}
