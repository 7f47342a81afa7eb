/*
 * A Runnable that selects one of thirty branches by kind and casts target to the type that branch
 * expects; the branches cover bandwidth re-estimation after a network type change, persisting a
 * string queue, replaying queued text-input and keyboard commands, media playback housekeeping,
 * view and chart refreshes, and executor and lifecycle cleanup. RunnerGate.notifyChanged posts
 * kind 0 with a ListenerEntry on each listener's executor. Kinds 6 and 15 run through private
 * helpers; the rest are inline. Because each branch casts, a kind paired with the wrong target
 * throws a ClassCastException when run.
 */
package app.core

import activity.ActivityHost
import activity.FullyDrawnExecutor
import analytics.AnalyticsDispatcher
import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.FrameMetricsAggregator
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.common.util.Log
import androidx.media3.ui.PlayerView
import audio.AudioServices
import bandwidth.NetworkTypeListener
import cache.SectionCache
import com.appsflyer.AFLogger
import com.miralio.android.uikit.widgets.buttons.TextButton
import com.miralio.chart.CandleChart
import com.miralio.features.auth.signin.impl.presentation.email.views.ResetPasswordDialog
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.StatusListenerFragment
import com.tiktok.TikTokBusinessSdk
import com.tiktok.appevents.TTAppEventLogger
import controllers.ControllerHolder
import events.EventAction
import insets.KeyboardController
import java.io.File
import java.util.ArrayDeque
import java.util.Locale
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import mediasession.SessionBinder
import mediasession.SessionState
import pending.PendingWork
import player.NoisyAudioReceiver
import playback.PlaybackFailure
import playback.PlayerCore
import playback.QueuedMessage
import refresh.RefreshTrigger
import app.lazy.LazyValue
import runtime.UnmatchedBranchException
import storage.PreferencesQueue
import app.ui.binding5.StatusListenerBinding
import textinput.InputCommand
import textinput.InputSessionController
import textutil.StringCase
import timing.TickSource
import unnamed.FrameMetricsHolder
import video.FrameTracker
import video.VideoSink
import viewext.ViewExtensions

// Runs one of several posted actions, chosen by kind.
class DispatchTask2(val kind: Int, val target: Any?) :
    Runnable {
    /**
     * Kind is fixed to 25 here; the token argument is not stored.
     */
    constructor(
        watchdog: io.sentry.android.core.a_2,
        token: TickSource
    ) : this(25, watchdog)

    // Only the third argument is kept as the target.
    constructor(kind: Int, ignored: Any?, target: Any?) : this(kind, target)

    private fun persistStrings() {
        // Holding the deque's lock while the string is built keeps other writers from changing it
        // mid-iteration. Each item is followed by the separator, so items a and b with separator
        // "," are stored as "a,b," and an empty queue stores an empty string; commit writes
        // synchronously on this thread.
        val queue = this.target as PreferencesQueue
        synchronized(queue.items as ArrayDeque<*>) {
            val editor = (queue.preferences as SharedPreferences).edit()
            val key = queue.queueName as String
            val builder = StringBuilder()
            for (item in queue.items as ArrayDeque<String>) {
                builder.append(item)
                builder.append(queue.separator as String)
            }
            editor.putString(key, builder.toString()).commit()
        }
    }

    private fun deliverError() {
        val message = this.target as QueuedMessage
        try {
            // Entering and leaving the message's monitor waits out any thread holding it before
            // delivery. markProcessed(true) sits in finally so the message is marked even if
            // handleMessage throws; a PlaybackFailure is logged and rethrown wrapped in a
            // RuntimeException.
            synchronized(message) {}
            try {
                message.messageTarget.handleMessage(message.type, message.payload)
            } finally {
                message.markProcessed(true)
            }
        } catch (e: PlaybackFailure) {
            Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
            throw RuntimeException(e)
        }
    }

    override fun run() {
        var i = 0
        when (kind) {
            0 -> {
                val source = target as ListenerEntry
                // If the entry's reference yields null, the change is skipped.
                val listener = source.listenerRef.get() as NetworkTypeListener?
                if (listener != null) {
                    // The gate's generation is read under its lock and used here as the new
                    // network type.
                    val networkType = source.gate.getGeneration()
                    val meter = listener.meter
                    synchronized(meter) {
                        val previousType = meter.networkType
                        // Work happens only when the meter has no type yet or resets on every
                        // change, and the type differs or no country code is known. For example
                        // previousType 0, networkType 2 and a null country passes; previousType 2,
                        // networkType 2, a known country and no reset flag leaves the meter
                        // untouched.
                        if ((previousType == 0 || meter.resetOnNetworkTypeChange) &&
                            (previousType != networkType || meter.countryCode == null)
                        ) {
                            meter.networkType = networkType
                            // The new type is stored even for types 0, 1 and 8, but those skip the
                            // country lookup, re-estimation and counter reset below.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                if (meter.countryCode == null) {
                                    val context = meter.context
                                    val deviceInfo = DeviceInfo.description
                                    val telephonyManager = context?.getSystemService("phone") as TelephonyManager?
                                    val networkCountryIso = telephonyManager?.networkCountryIso
                                    // The country comes from the telephony network ISO when a
                                    // manager exists and the value is non-empty, otherwise from
                                    // the default locale, upper-cased either way.
                                    meter.countryCode =
                                        if (telephonyManager != null && !TextUtils.isEmpty(networkCountryIso)) {
                                            StringCase.upperInvariant(networkCountryIso)
                                        } else {
                                            StringCase.upperInvariant(Locale.getDefault().country)
                                        }
                                }
                                meter.bitrateEstimate = meter.initialBitrateFor(networkType)
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                // Before the counters reset, the current sample is reported: the
                                // time since sampling started when streams are active, else 0,
                                // with the bytes counted so far and the new estimate.
                                meter.notifyBandwidthSample(
                                    if (meter.streamCount > 0) (elapsedRealtime - meter.sampleStartTimeMs).toInt() else 0,
                                    meter.sampleBytesTransferred,
                                    meter.bitrateEstimate
                                )
                                meter.sampleStartTimeMs = elapsedRealtime
                                meter.sampleBytesTransferred = 0L
                                meter.totalBytesTransferred = 0L
                                meter.totalElapsedTimeMs = 0L
                                // Clearing the window and its counters makes later estimates draw
                                // only on samples taken after this change.
                                val sampleWindow = meter.sampleWindow
                                sampleWindow.samples.clear()
                                sampleWindow.currentSortOrder = -1
                                sampleWindow.nextSampleIndex = 0
                                sampleWindow.totalWeight = 0
                            }
                        }
                    }
                }
            }
            1 -> {
                val chart = target as CandleChart
                CandleChart.DEFAULT_MODE
                chart.redraw()
            }
            2 -> {
                val executor = target as FullyDrawnExecutor
                // The runnable is cleared only after it returns, so if it throws it stays pending.
                val runnable = executor.pendingRunnable
                if (runnable != null) {
                    runnable.run()
                    executor.pendingRunnable = null
                }
            }
            3 -> {
                val host = target as ActivityHost
                ActivityHost.runPending(host)
            }
            4 -> PendingWork.execute(target as PendingWork)
            5 -> AFLogger.c(target as Function1<Any?, Unit>)
            6 -> persistStrings()
            7 -> {
                val request = target as com.google.firebase.messaging.i0_2
                io.sentry.android.core.o0_2.l(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + request.a.action + " finishing."
                )
                request.b.d(null)
            }
            8 -> TTAppEventLogger.i(target as TikTokBusinessSdk.FetchDeferredDeeplinkCompletion)
            9 -> ((target as RefreshTrigger).handler as SectionCache).reload("instruments")
            10 -> (target as TextButton).isEnabled = true
            11 -> (target as ResetPasswordDialog).finishReset()
            12 -> {
                val holder = target as com.google.firebase.messaging.p_2
                (holder.f as Context).unregisterReceiver(holder.g as NoisyAudioReceiver)
            }
            13 -> {
                val receiver = target as NoisyAudioReceiver
                // This does nothing once the manager no longer reports itself registered.
                if (receiver.manager.registered) {
                    receiver.listener.player.applyPlayWhenReady(3, false)
                }
            }
            14 -> {
                val player = target as PlayerCore
                val sessionState = player.sessionState
                val context = player.appContext
                val deviceInfo = DeviceInfo.description
                // A fresh audio session id is stored on the session state and then posted through
                // the state's looper handler as a PostedTask; the post is skipped when that
                // looper's thread has died, since a dead looper cannot run it.
                val newAudioSessionId = AudioServices.audioManager(context).generateAudioSessionId()
                sessionState.i = newAudioSessionId
                val sessionMessage = PostedTask(sessionState, newAudioSessionId, 0)
                val looperHandler = sessionState.f as LoopingHandler
                if (looperHandler.handler.looper.thread.isAlive) {
                    looperHandler.post(sessionMessage)
                }
            }
            15 -> deliverError()
            16 -> {
                val fragment = target as StatusListenerFragment
                // The hide is skipped once the fragment's view is gone.
                if (fragment.getView() != null) {
                    val layout = (fragment.requireBinding() as StatusListenerBinding).messageView
                    ViewExtensions.hide(layout)
                }
            }
            17 -> {
                val helper = target as AnalyticsDispatcher
                helper.sendEvent(helper.currentEventTime(), 1028, EventAction(26))
                helper.listeners.release()
            }
            18 -> {
                val session = target as InputSessionController
                val host = session.host
                session.pendingFrame = null
                val commandQueue = session.commandQueue
                val focusableView = session.view

                // Another text editor holds focus, so the queued commands are dropped.
                if (!focusableView.isFocused) {
                    val currentFocus = focusableView.rootView.findFocus()
                    if (currentFocus != null && currentFocus.onCheckIsTextEditor()) {
                        commandQueue.clear()
                        return
                    }
                }

                // Commands fold in order into two tri-state results, null meaning no change.
                // Ordinal 0 sets both true, ordinal 1 sets both false, and ordinals 2 and 3 change
                // only the keyboard, and only while input is not being stopped. For example
                // ordinal 0 followed by the ordinal 2 or 3 command that is not ShowKeyboard ends
                // with startInput true and showKeyboard false, so input restarts and the keyboard
                // hides; ordinal 1 followed by ShowKeyboard leaves both false.
                var startInput: Boolean? = null
                var showKeyboard: Boolean? = null
                val commands = commandQueue.content
                val count = commandQueue.size
                for (j in 0 until count) {
                    val command = commands[j] as InputCommand
                    when (command.ordinal) {
                        0 -> {
                            startInput = true
                            showKeyboard = true
                        }
                        1 -> {
                            startInput = false
                            showKeyboard = false
                        }
                        2, 3 -> {
                            if (startInput != false) {
                                showKeyboard = command == InputCommand.ShowKeyboard
                            }
                        }
                        else -> throw UnmatchedBranchException(0)
                    }
                }
                commandQueue.clear()
                // Starting input restarts the input method before the keyboard is shown, while
                // stopping hides the keyboard first and restarts afterwards.
                if (startInput == true) {
                    val inputMethodManager =
                        (host.inputMethodManager as LazyValue).getValue() as InputMethodManager
                    inputMethodManager.restartInput(host.view as View)
                }
                val showTextCursor = showKeyboard
                if (showTextCursor != null) {
                    if (showTextCursor) {
                        ((host.keyboardController as ControllerHolder).controller as KeyboardController).show()
                    } else {
                        ((host.keyboardController as ControllerHolder).controller as KeyboardController).hide()
                    }
                }
                if (startInput == false) {
                    val inputMethodManager =
                        (host.inputMethodManager as LazyValue).getValue() as InputMethodManager
                    inputMethodManager.restartInput(host.view as View)
                }

            }
            19 -> {
                val tracker = target as FrameTracker
                val currentTimeMillis = tracker.elapsedSinceReset
                // Five minutes is 300000 ms; once the tracked time reaches it, the sink is flagged
                // for a forced reset and the count starts again from zero.
                if (currentTimeMillis >= TimeUnit.MINUTES.toMillis(5L)) {
                    val sink = (tracker.owner.delegate as VideoSink)
                    sink.forceReset = true
                    tracker.elapsedSinceReset = 0L
                }
            }
            20 -> {
                val binder = target as SessionBinder
                binder.setActive(false)
            }
            21 -> {
                val state = target as SessionState
                state.update()
            }
            22 -> {
                val playerView = target as PlayerView
                playerView.invalidate()
            }
            23 -> {
                val file = target as File
                // listFiles returns null when the path is not a readable directory, and then
                // nothing happens. Each file last modified more than five minutes before the value
                // in io.sentry.x3_2.f is handed to the B call.
                val files = file.listFiles()
                if (files != null) {
                    for (file2 in files) {
                        if (file2.lastModified() < io.sentry.x3_2.f - TimeUnit.MINUTES.toMillis(5L)) {
                            android.support.v4.media.session.a_2.B(file2)
                        }
                    }
                }
            }
            24 -> {
                val holder = target as com.google.firebase.messaging.x_2
                val executorService = holder.e as ScheduledThreadPoolExecutor
                try {
                    // Forty tasks are scheduled a year out and each is cancelled at once, then
                    // purge removes the cancelled entries from the executor's queue. A
                    // RejectedExecutionException, as from a shut-down executor, ends the loop
                    // silently; i is the counter declared at the top of run.
                    while (i < 40) {
                        executorService.schedule(
                            holder.g as com.appsflyer.internal.p_2,
                            365L,
                            TimeUnit.DAYS
                        ).cancel(true)
                        i++
                    }
                    executorService.purge()
                } catch (ignored: RejectedExecutionException) {
                }
            }
            25 -> {
                val watchdog = target as io.sentry.android.core.a_2
                watchdog.k = SystemClock.uptimeMillis()
                watchdog.l.set(false)
            }
            26 -> {
                val holder = target as FrameMetricsHolder
                val frameMetricsAggregator = holder.aggregator as FrameMetricsAggregator
                frameMetricsAggregator.stop()
            }
            27 -> (target as io.sentry.android.core.h_2).d(true)
            28 -> (target as io.sentry.android.core.p_2).a(null, true)
            else -> {
                val observer = target as io.sentry.android.core.c0_2?
                if (observer != null) {
                    ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
                }
            }
        }
    }
}
