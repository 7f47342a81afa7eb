/*
 * Builds the "show_close_result" action, storing account, ticket and profit under same-named
 * Bundle keys as a String, a Long and a Double.
 */
package com.miralio.android.pa.intent

import android.os.Bundle
import com.miralio.core.model.Action

internal class ShowCloseResult(
    val account: String,
    val ticket: Long,
    val profit: Double
) : Action(
    "show_close_result",
    Bundle().apply {
        putString("account", account)
        putLong("ticket", ticket)
        putDouble("profit", profit)
    }
)
