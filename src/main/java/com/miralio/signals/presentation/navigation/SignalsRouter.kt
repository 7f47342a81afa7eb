/*
 * Declares navigation from signals screens to trading analytics, signal details or account
 * creation, and the watch list.
 */
package com.miralio.signals.presentation.navigation

import android.app.Activity
import androidx.fragment.app.FragmentActivity

interface SignalsRouter {
    fun toSignal(activity: Activity, symbol: String?)
    fun toSignalDetailsOrShowCreateNewAccount(activity: FragmentActivity, signalId: Int)
    fun toWatchListInstruments(activity: Activity)
}
