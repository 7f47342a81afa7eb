/*
 * Builds display names and search matching for Instrument values. getName prefers international
 * and otherwise formats the index-cleared symbol through the format repository, blocking the
 * calling thread. isSuitableTo matches a query case-insensitively against the cleared index, the
 * name or the description.
 */
@file:JvmName("InstrumentUtilsKt")

package com.miralio.android.pa.terminal.utils

import com.miralio.android.pa.TraderApp
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.utils.clearIndex
import kotlinx.coroutines.runBlocking

/**
 * The match is greedy, so "A (x) B (y)" loses everything from the first "(" to the last ")" and
 * becomes "A ".
 */
private val bracketsRegex = Regex("\\(.*\\)")

fun Instrument.getDescription(): String? = description?.replace(bracketsRegex, "")

fun Instrument.isSuitableTo(query: String): Boolean {

    // Checks run in order and stop at the first hit, so the blocking name lookup runs only when
    // the cleared index does not match.
    return clearIndex().contains(query, true) ||
            getName().contains(query, true) ||
            (getDescription()?.contains(query, true) == true)
}

fun Instrument.getName(): String = international ?: symbol.clearIndex().toSymbolFormat()

suspend fun String.getSymbolFormat(): String? =
    TraderApp.applicationComponent.formatRepository().getInternational(this)

@Deprecated("Blocking Operation")
fun String.toSymbolFormat(): String = runBlocking {
    TraderApp.applicationComponent.formatRepository().getInternational(this@toSymbolFormat)
}
