/*
 * Runs one of many small deferred actions as a Runnable. kind picks the action, and target and
 * argument supply its two inputs. Both are typed Any? and cast when used, so whoever creates the
 * task must pair each kind with the exact types its branch expects, or run throws
 * ClassCastException. Bundling a receiver with its one argument lets the call be handed to
 * anything that accepts a Runnable, and many branches just forward both values to one method. Any
 * kind not matched sends serialized data, gzip-compressed, to a Spotlight stream endpoint.
 */
package app.core

import activity.BackPressedDispatcher
import activity.HostActivity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import androidx.constraintlayout.widget.d_2
import androidx.fragment.app.p0_2
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import com.miralio.features.jalnolio.impl.presentation.closeresult.views.CloseResultDialog
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.HmrPeriodsFragment
import com.google.android.recaptcha.internal.zc_2
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.l_2
import com.google.firebase.messaging.r_2
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyHandler
import com.tiktok.TikTokBusinessSdk
import com.tiktok.appevents.TTAppEventLogger
import io.sentry.SentryLevel
import io.sentry.SpotlightIntegration
import io.sentry.c1_2
import io.sentry.t3_2
import io.sentry.z5_2
import java.util.Arrays
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.GZIPOutputStream
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import app.push2.NavigationHolder
import app.dialog.binding2.DialogOrderCloseResultBinding
import app.ui.binding5.FragmentHmrPeriodsBinding
import app.balance2.TaggedDispatcher
import coroutines.PendingContinuation
import dispatch.ResumeDispatcher
import executor.SequentialExecutor
import app.dispatch15.MultiHandler
import app.hmr.PeriodsScreenState
import media.SelectionInfo
import media.source.PeriodKey
import content.compat.ConfigurableFragmentDispatcher
import metrics.MetricsReporter
import perf.PerfPrefsStore
import player.AccountComponent
import player.NavigationHost
import player.PrefsHolder
import player.RendererCounters
import player.SelectionHolder
import player.SelectionInfoList
import tasks.CompletionSource
import updates.PendingUpdate
import video.ShowAnimationEvent
import video.VideoEventData
import video.VideoOutput
import tasks.VideoRenderer

/**
 * kind, target and argument are fixed at construction. argument may be null only for kind 22, the
 * one branch that casts it to a nullable type.
 */
class DispatchTask(val kind: Int, val target: Any?, val argument: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val interactor = target as zc_2
                val current = argument as AccountComponent
                // Replaces interactor.i with current.apply of the old value, then wraps the new
                // value in a ConfigException runnable for posting.
                interactor.i = current.apply(interactor.i)
                val runnable = ConfigException(interactor, interactor.i, 1)
                val portfolioRepo = interactor.f as PortfolioRepository
                // Messages posted to a handler whose looper thread has ended are not delivered, so
                // posting is skipped in that case.
                if (portfolioRepo.handler.getLooper().getThread().isAlive()) {
                    portfolioRepo.post(runnable)
                }
            }
            1 -> {
                val manager = target as SmoothQuadRelativeSegment
                val context = argument as Context
                val filter = IntentFilter()
                // The receiver is registered for the connectivity change broadcast action only.
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                val receiver = AccountSource(0, manager)
                context.registerReceiver(receiver, filter)
            }
            2 -> {
                val receiver = target as AccountSource
                val context = argument as Context
                val manager = receiver.target as SmoothQuadRelativeSegment
                // The service is looked up by its string name. A null manager yields code 0.
                val cm = context.getSystemService("connectivity") as ConnectivityManager?
                // Maps the active connection to a network type code; 0 when it cannot be determined
                var networkType: Int
                if (cm == null) {
                    networkType = 0
                } else {
                    var activeNetwork: NetworkInfo? = null
                    var accessDenied = false
                    // getActiveNetworkInfo throws SecurityException when the network state
                    // permission is missing, and that case also yields 0.
                    try {
                        activeNetwork = cm.getActiveNetworkInfo()
                    } catch (e: SecurityException) {
                        accessDenied = true
                    }
                    if (accessDenied) {
                        networkType = 0
                    } else if (activeNetwork == null || !activeNetwork.isConnected()) {
                        networkType = 1
                    } else {
                        val sysType = activeNetwork.getType()
                        // System types 0, 4 and 5 map by subtype. For example, subtype 13 gives 5,
                        // and subtype 20 gives 9 on API 29 and later but 0 before. Unlisted
                        // subtypes give 6. Among other types, 1 gives 2, 6 gives 5, 9 gives 7 and
                        // anything else gives 8.
                        networkType = if (sysType == 0 || sysType == 4 || sysType == 5) {
                            when (activeNetwork.getSubtype()) {
                                1, 2 -> 3
                                3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                                13 -> 5
                                18 -> 2
                                20 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) 9 else 0
                                else -> 6
                            }
                        } else if (sysType != 1) {
                            if (sysType != 6) {
                                if (sysType != 9) 8 else 7
                            } else {
                                5
                            }
                        } else {
                            2
                        }
                    }
                }
                // On API 31 and later, code 5 goes to NetworkTypeApi31.update instead of being
                // stored directly. Every other code, and code 5 on older APIs, goes to
                // updateNetworkType.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && networkType == 5) {
                    NetworkTypeApi31.update(context, manager)
                } else {
                    manager.updateNetworkType(networkType)
                }
            }
            3 -> {
                val holder = target as NavigationHolder
                val commands = argument as Array<Command>
                // With no navigator attached, the commands are appended to pendingCommands in
                // arrival order instead of being dropped.
                val navigator = holder.navigator as Navigator?
                if (navigator != null) {
                    navigator.applyCommands(commands)
                } else {
                    (holder.pendingCommands as MutableList<Array<Command>>).add(commands)
                }
            }
            4 -> {
                val runnable = target as p0_2
                val isPrimaryNavigationFragment = argument as BackPressedDispatcher
                HostActivity.`_access$addObserverForBackInvoker`(runnable, isPrimaryNavigationFragment)
            }
            5 -> {
                val binding = target as DialogOrderCloseResultBinding
                val dialog = argument as CloseResultDialog
                val resultLine = binding.resultLineView
                val lp = resultLine.layoutParams as d_2
                // Copies the subtitleLabel value into the top margin, truncated to Int.
                // Reassigning layoutParams makes the view lay itself out again with the new
                // margin.
                lp.topMargin = (dialog.subtitleLabel.value as Number).toInt()
                resultLine.layoutParams = lp
            }
            6 -> {
                val runnable = target as l_2
                val intent = argument as Intent
                runnable.a(intent)
            }
            7 -> {
                val messaging = target as FirebaseMessaging
                val source = argument as CompletionSource
                val executor = FirebaseMessaging.k
                // An Exception from the call is delivered to source as an error instead of
                // escaping run, so the waiting side gets either a result or that error.
                try {
                    source.setResult(messaging.a())
                } catch (e: Exception) {
                    source.setError(e)
                }
            }
            8 -> {
                val task = target as r_2
                val source = argument as CompletionSource
                try {
                    // Same result-or-error handoff as kind 7, using the task's own call.
                    source.setResult(task.b())
                } catch (e: Exception) {
                    source.setError(e)
                }
            }
            9 -> {
                val handler = target as com.salesforce.marketingcloud.push.h_2
                val events = argument as List<String>
                com.salesforce.marketingcloud.push.h_2.b(handler, events)
            }
            10 -> {
                val handler = target as ModuleReadyHandler
                val module = argument as ModuleInterface
                ModuleReadyHandler.a(handler, module)
            }
            11 -> {
                val callback = target as TikTokBusinessSdk.TTInitCallback
                val errorFlag = argument as AtomicBoolean
                TTAppEventLogger.b(callback, errorFlag)
            }
            12 -> {
                val logger = target as TTAppEventLogger
                val events = argument as List<Nothing>
                TTAppEventLogger.e(logger, events)
            }
            13 -> {
                val logger = target as TTAppEventLogger
                val reason = argument as TTAppEventLogger.FlushReason
                TTAppEventLogger.a(logger, reason)
            }
            14 -> {
                val fragment = target as HmrPeriodsFragment
                val state = argument as PeriodsScreenState
                val view = fragment.view
                // A fragment without a view is left alone, so requireBinding is only reached while
                // the view exists.
                if (view != null) {
                    val recyclerView = (fragment.requireBinding() as FragmentHmrPeriodsBinding).recyclerView
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    layoutManager.i1(state.scrollPosition, 0)
                }
            }
            15 -> {
                val host = target as NavigationHost
                val state = argument as PendingUpdate
                // Subtracts this update's operation count from the pending total. Example: a
                // pending total of 3 with a count of 1 leaves 2, so only the discontinuity flags
                // are recorded. A later update with count 2 brings it to 0 and applies the state.
                host.pendingOperationCount -= state.operationCount
                val pending = host.pendingOperationCount
                if (state.positionChanged) {
                    // The reason and the flag persist across updates until the update that brings
                    // the count to zero consumes them.
                    host.pendingDiscontinuityReason = state.changeReason
                    host.pendingDiscontinuity = true
                }
                if (pending == 0) {
                    val update = state.info as PrefsHolder
                    val update2 = update.selectionInfo
                    // When the selection goes from non-empty to empty, the masking index resets to
                    // -1 and the masking position to 0.
                    if (!host.currentInfo.selectionInfo.isEmpty() && update2.isEmpty()) {
                        host.maskingWindowIndex = -1
                        host.maskingPositionMs = 0L
                    }
                    if (!update2.isEmpty()) {
                        val list = Arrays.asList(*(update2 as SelectionInfoList).children)
                        // The children must match the holders one to one, because the loop below
                        // assigns them index by index.
                        MainLooperHelper.checkArgument(list.size == host.holders.size)
                        var i = 0
                        while (i < list.size) {
                            (host.holders.get(i) as SelectionHolder).selectionInfo = list.get(i) as SelectionInfo
                            i++
                        }
                    }
                    // Keeps this initial value when no position discontinuity is reported.
                    var discontinuityStartPositionMs = -9223372036854775807L
                    var positionDiscontinuity = false
                    // A discontinuity needs a pending one and also a changed periodId or a changed
                    // requested position compared with the current info.
                    if (host.pendingDiscontinuity) {
                        val periodHasChanged = update.periodId != host.currentInfo.periodId
                        val windowHasChanged = update.requestedPosition != host.currentInfo.position
                        positionDiscontinuity = periodHasChanged || windowHasChanged
                        if (positionDiscontinuity) {
                            // For a non-empty selection and a non-ad period, getPeriod fills
                            // host.period for that uid and its offset is added. For example, a
                            // requested position of 2000 with an offset of 500 gives 2500.
                            // Otherwise the requested position is used unchanged.
                            if (!update2.isEmpty() && !update.periodId.isAd()) {
                                val discontinuityPeriod = update.periodId
                                val requestedPosition = update.requestedPosition
                                val oldPeriod = discontinuityPeriod.uid
                                val period = host.period
                                update2.getPeriod(oldPeriod, period)
                                discontinuityStartPositionMs = requestedPosition + period.offset
                            } else {
                                discontinuityStartPositionMs = update.requestedPosition
                            }
                        }
                    }
                    // The flag is cleared before updateInfo so the next batch starts without it.
                    // pendingDiscontinuityReason is passed on but not reset.
                    host.pendingDiscontinuity = false
                    host.updateInfo(update, 1, positionDiscontinuity, host.pendingDiscontinuityReason, discontinuityStartPositionMs, -1, false)
                }
            }
            16 -> {
                val cont = target as PendingContinuation
                val cause = argument as ResumeDispatcher
                cont.resumeOn(cause, Unit)
            }
            // Kinds 17 to 21 each hand one android.media.metrics event type to the matching
            // MetricsReporter method.
            17 -> {
                val reporter = target as MetricsReporter
                val event = argument as TrackChangeEvent
                MetricsReporter.reportTrackChange(reporter, event)
            }
            18 -> {
                val reporter = target as MetricsReporter
                val event = argument as NetworkEvent
                MetricsReporter.reportNetworkEvent(reporter, event)
            }
            19 -> {
                val reporter = target as MetricsReporter
                val event = argument as PlaybackErrorEvent
                MetricsReporter.reportPlaybackError(reporter, event)
            }
            20 -> {
                val reporter = target as MetricsReporter
                val event = argument as PlaybackMetrics
                MetricsReporter.reportPlaybackMetrics(reporter, event)
            }
            21 -> {
                val reporter = target as MetricsReporter
                val event = argument as PlaybackStateEvent
                MetricsReporter.reportPlaybackState(reporter, event)
            }
            22 -> {
                val store = target as PerfPrefsStore
                val context = argument as Context?
                if (store.preferences == null && context != null) {
                    store.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE)
                }
            }
            23 -> {
                val wrapper = target as SequentialExecutor
                val runnable = argument as Runnable
                try {
                    runnable.run()
                } finally {
                    wrapper.scheduleNext()
                }
            }
            24 -> {
                val renderer = target as VideoRenderer
                val counterLock = argument as RendererCounters
                // Only waits for the lock to be released
                synchronized(counterLock) {
                }
                val renderMultiframe = renderer.callbacks
                val codecUtil = CodecUtil.tag
                val analytics = renderMultiframe.owner.analytics
                // Sends an analytics event with the fixed id 1013, timed at the period queue's
                // reading period, passing a ConfigurableFragmentDispatcher built with 4 as the
                // third argument.
                analytics.sendEvent(analytics.eventTimeFor(analytics.periodQueue.readingPeriod as PeriodKey), 1013, ConfigurableFragmentDispatcher(4))
            }
            25 -> {
                val handler = target as MultiHandler
                val resultState = argument as VideoEventData
                val fragment = (handler.owner as VideoOutput).eventRenderer
                val mainHandler = fragment.handler
                // Without a handler on the renderer, the event data is dropped and no animation
                // event is posted.
                if (mainHandler != null) {
                    mainHandler.post(ShowAnimationEvent(fragment, resultState, 2))
                }
            }
            26 -> {
                val view = target as PlayerView
                val bitmap = argument as Bitmap
                PlayerView.a(view, bitmap)
            }
            27 -> {
                val analyzer = target as io.sentry.p_2
                val session = argument as z5_2
                analyzer.f(session)
            }
            28 -> {
                val impl = target as t3_2
                val executorService = argument as c1_2
                executorService.c(impl.j().getShutdownTimeoutMillis())
            }
            else -> {
                val integration = target as SpotlightIntegration
                val dispatcher = argument as TaggedDispatcher
                try {
                    // Missing options throw IllegalArgumentException, and the outer catch handles
                    // it, so nothing is sent.
                    val options = integration.d ?: throw IllegalArgumentException("SentryOptions are required to send envelopes.")
                    val configUrl = options.spotlightConnectionUrl
                    var urlToUse: String
                    // A configured spotlightConnectionUrl takes precedence. Otherwise one of two
                    // fixed local stream URLs is chosen by the g_2.a flag.
                    if (configUrl != null) {
                        urlToUse = configUrl
                    } else if (io.sentry.util.g_2.a) {
                        urlToUse = "http://10.0.2.2:8969/stream"
                    } else {
                        urlToUse = "http://localhost:8969/stream"
                    }
                    val connection = SpotlightIntegration.d(urlToUse)
                    try {
                        // Serialization goes through a GZIPOutputStream. The nested use blocks
                        // close gzip first and then the output stream, finishing the compressed
                        // data before the response is read.
                        connection.getOutputStream().use { os ->
                            GZIPOutputStream(os).use { gzip ->
                                options.serializer.b(dispatcher, gzip)
                            }
                        }
                    } catch (e: Throwable) {
                        // Failures while writing are passed to integration.e with
                        // SentryLevel.ERROR and not rethrown, so the finally block still runs.
                        integration.e.k(SentryLevel.ERROR, "An exception occurred while submitting the envelope to the Sentry server.", e)
                    } finally {
                        // The response code is read even after a failed write. The inner finally
                        // runs SpotlightIntegration.b on the connection whether or not reading the
                        // code throws.
                        try {
                            val code = connection.getResponseCode()
                            integration.e.q(SentryLevel.DEBUG, "Envelope sent to spotlight: %d", code)
                        } finally {
                            SpotlightIntegration.b(connection)
                        }
                    }
                } catch (e: Exception) {
                    // Catches exceptions from the options check, from connection creation and from
                    // reading the response code in the finally block above.
                    integration.e.k(SentryLevel.ERROR, "An exception occurred while creating the connection to spotlight.", e)
                }
            }
        }
    }
}
