/*
 * Manages a pair of local notifications for an HMR range of a symbol, one before the range starts
 * and one at its end. Each notification is identified by an integer key from requestKey and a
 * bundle from buildPushBundle that carries its text and metadata. Scheduling and cancelling both
 * emit an HmrSymbolEvent afterwards so refresh listeners see the change.
 */
package com.miralio.features.terminal.impl.presentation.instrument.hmr.viewmodels.push

import alerts.HmrAlertMessagesFactory
import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import dates.currentTime
import app.instrument.HmrRange
import kotlin.time.Duration.Companion.minutes
import notification2.NotificationScheduler
import refresh.HmrSymbolEvent
import refresh.RefreshContext
import time.LatestServerTimeProvider

class HmrPushNotifier(
    private val context: Context,
    private val scheduler: NotificationScheduler,
    private val messageFactory: HmrAlertMessagesFactory,
    private val refreshContext: RefreshContext,
    private val nowDateFactory: LatestServerTimeProvider,
    private val gson: Gson,
) {

    suspend fun hasPendingPushes(symbol: String, hmrRange: HmrRange): Boolean {
        val startRequestKey = requestKey(symbol, hmrRange, isStart = true)
        val finishRequestKey = requestKey(symbol, hmrRange, isStart = false)
        val startBundle = buildPushBundle(context, symbol, hmrRange, true)
        val finishBundle = buildPushBundle(context, symbol, hmrRange, false)

        // True if either the start or the finish notification is scheduled for these keys and
        // bundles.
        return scheduler.isScheduled(startRequestKey, startBundle) ||
            scheduler.isScheduled(finishRequestKey, finishBundle)
    }

    suspend fun scheduleHmrPushes(symbol: String, hmrRange: HmrRange) {
        val startRequestKey = requestKey(symbol, hmrRange, isStart = true)
        val finishRequestKey = requestKey(symbol, hmrRange, isStart = false)
        val startBundle = buildPushBundle(context, symbol, hmrRange, true)
        val finishBundle = buildPushBundle(context, symbol, hmrRange, false)
        // Existing alarms are looked up without a bundle and cancelled first, so earlier alarms
        // under these keys are cleared before new ones are set.
        if (scheduler.isScheduled(startRequestKey, null)) scheduler.cancelAlarm(startRequestKey, startBundle)
        if (scheduler.isScheduled(finishRequestKey, null)) scheduler.cancelAlarm(finishRequestKey, finishBundle)
        val notifyStartSkew = 1.minutes.inWholeMilliseconds
        val notifyStartAt = hmrRange.start - notifyStartSkew
        // The start notice fires one minute before the range starts, and only if that moment is
        // still ahead: for a 10:00 start it fires at 9:59, and it is skipped when now is 9:59:30;
        // the finish notice has no such check.
        if (nowDateFactory.currentTime() < notifyStartAt) {
            scheduler.schedule(startRequestKey, notifyStartAt, startBundle)
        }
        scheduler.schedule(finishRequestKey, hmrRange.end, finishBundle)

        refreshContext.events.emit(HmrSymbolEvent(symbol, hmrRange))
    }

    suspend fun showPushes(symbol: String, hmrRange: HmrRange) {
        val startRequestKey = requestKey(symbol, hmrRange, isStart = true)
        val finishRequestKey = requestKey(symbol, hmrRange, isStart = false)
        val startBundle = buildPushBundle(context, symbol, hmrRange, true)
        val finishBundle = buildPushBundle(context, symbol, hmrRange, false)
        // Only cancels; nothing is rescheduled here.
        if (scheduler.isScheduled(startRequestKey, startBundle)) scheduler.cancelAlarm(startRequestKey, startBundle)
        if (scheduler.isScheduled(finishRequestKey, finishBundle)) scheduler.cancelAlarm(finishRequestKey, finishBundle)

        refreshContext.events.emit(HmrSymbolEvent(symbol, hmrRange))
    }

    suspend fun buildPushBundle(context: Context, symbol: String, hmrRange: HmrRange, isStart: Boolean): Bundle {
        val message = if (isStart) messageFactory.startsInAlert(symbol, hmrRange) else messageFactory.finishedAlert(symbol)
        return Bundle().apply {
            putBoolean("local", true)
            putString("push_id", if (isStart) "hmr_start" else "hmr_finish")
            putString("norm_symbol", symbol)
            putString("meta", gson.toJson(Meta()))
            putString("title", message.title.resolve(context))
            putString("body", message.body.resolve(context))
        }
    }

    companion object {

        /**
         * Hashes a string of the symbol, the range's string form and the flag, so start and finish
         * keys differ for one range and identical strings always give identical keys.
         */
        internal fun requestKey(symbol: String, hmrRange: HmrRange, isStart: Boolean): Int = "hmr $symbol $hmrRange $isStart".hashCode()
    }
}
