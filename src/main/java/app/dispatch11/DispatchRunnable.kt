/*
 * Funnels many unrelated deferred tasks through one Runnable: the constructor stores an integer
 * kind with a target and an argument, and run() switches on that kind. Each branch casts both
 * values to the types it expects. Pairing a kind with the wrong types fails with a
 * ClassCastException only when the task runs. The branches cover serial executor chaining, view
 * removal, tab switching, banner alerts, player video size and surface updates, analytics events,
 * experiment registration and SDK client startup. Banner display (kind 8) builds its own kind 9
 * instance to remove the alert later, so those two kinds work as a pair.
 */
package app.dispatch11

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.util.LongSparseArray
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.biometric.BiometricFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.k0_2
import androidx.recyclerview.widget.LinearLayoutManager

import abtesting.ExperimentException
import abtesting.ExperimentInfo
import app.alerts.ErrorStyle
import app.alerts.InfoStyle
import app.alerts.SuccessStyle
import alertstyle.WarningStyle
import analyticsevents.AnalyticsEventAction
import audio.AudioManagerHolder
import banner.BannerManager
import banner.BannerMessage
import banner.ErrorBanner
import banner.InfoBanner
import banner.SuccessBanner
import app.ui.alerts.SwipeDismissTouchListener
import banner.WarningBanner
import biometricauth.AuthCallback
import biometricauth.AuthResult
import calendar.ScrollTarget
import collection.BackgroundCollector
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.alerts.AlertView
import com.miralio.android.uikit.widgets.buttons.TextButton
import com.miralio.calendar.presentation.CalendarFragment
import com.miralio.tabscontainer.features.impl.FragmentTab
import com.miralio.tabscontainer.features.impl.TabsContainerFragment
import contentcapture.CaptureSession
import app.databinding.FragmentEconomicCalendarBinding
import executor.SerialTaskExecutor
import inappmessaging.ExperimentHelper
import inappmessaging.QueuedAction
import insets.Padding

import io.sentry.android.core.o0_2

import java.nio.charset.StandardCharsets
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService

import kotlin.jvm.internal.Ref

import mediaresult.MediaSourceEvent
import mediasource.MediaPeriodKey
import mediasource.MediaSourceHandler
import mediautil.InitSignal
import mediautil.ValueConsumer
import messagingproto.ExperimentPayload
import player.DecoderStats
import player.PlayerComponentListener
import player.VideoSizeEvent
import playerui.VideoPlayerView
import renderer.RendererEventDispatcher
import sdkclient.SdkClient
import sdkcore.SdkContext
import storage.KeyValueStore
import app.dispatch7.WorkRunnable
import throttle.ThrottleArgs
import throttle.Throttler
import translation.TranslationHelper
import uiext.dpToPx
import uiext.dpToPxF
import uiext.setTintAttr
import unnamed.DeviceClient
import unnamed.DeviceClientFactory
import unnamed.EventTracker
import unnamed.OptionsSource
import unnamed.Reporter
import unnamed.SdkSession
import unnamed.SdkSettings
import unnamed.SdkStarter
import unnamed.TaskFactory
import unnamed.TaskQueue
import videoformat.VideoSizeInfo
import videoplayer.PlayerViewHost
import videosurface.VideoSurfaceHost
import viewactions.ViewAction

/** Runs one of several posted actions, chosen by [kind], on [target] and [argument]. */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {

    /**
     * Builds a banner-display task by fixing the kind at 8, with the container as target and the
     * message as argument.
     */
    constructor(manager: BannerManager, container: LinearLayout, message: BannerMessage) : this(8, container, message)

    /**
     * Reached through kind 15; it reports the decoder counters to analytics as event 1020, timed
     * against the period the tracker currently marks as playing.
     */
    private fun sendDecoderStatsEvent() {
        val dispatcher = target as RendererEventDispatcher
        val counters = argument as DecoderStats
        // Synchronizes on the counters before they are reported.
        synchronized(counters) {}
        // Walks from the dispatcher through its listener to the player's analytics collector,
        // which supplies both the event time and the send call.
        val analytics = dispatcher.listener.player.analytics
        val eventTime = analytics.eventTimeFor(analytics.periodTracker.playingPeriod as MediaPeriodKey)
        analytics.sendEvent(eventTime, 1020, AnalyticsEventAction(17, eventTime, counters))
    }

    /**
     * Reached through kind 18; it wraps the string in a QueuedAction and enqueues it while holding
     * the queue's monitor, so it cannot interleave with other code that locks the same queue.
     */
    private fun enqueueAction() {
        val queue = target as TaskQueue
        val value = argument as String
        synchronized(queue) {
            queue.enqueue(TaskFactory.wrap(QueuedAction(20, queue, value)))
        }
    }

    /**
     * Kinds 0 to 19 each have a branch; any other value falls to the final branch, which sets up
     * the device client and reporter for a session.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val command = target as Runnable
                val executor = argument as SerialTaskExecutor
                try {
                    command.run()
                } finally {
                    // scheduleNext sits in finally so the executor still moves to its next task
                    // when the command throws; without it one failing command would stall the
                    // chain.
                    executor.scheduleNext()
                }
            }
            1 -> (target as ViewGroup).removeView(argument as LinearLayout)
            2 -> {
                val throttler = target as Throttler
                val args = argument as ThrottleArgs
                // Unpacks the stored pair and hands both parts to the throttler as separate
                // arguments.
                throttler.dispatch(args.first, args.second)
            }
            3 -> (target as ValueConsumer).accept(argument)
            4 -> (target as MediaSourceHandler).handle(argument as MediaSourceEvent)
            5 -> {
                val fragment = target as k0_2
                val container = argument as TabsContainerFragment
                // Only fragments that are tabs carry a feature tag, so any other fragment leaves
                // the current feature unchanged.
                if (fragment is FragmentTab) {
                    val controller = container.tabsContainerController
                    val featureTag = fragment.featureTag
                    controller.featureSwitcher.switchTo(featureTag)
                }
            }
            6 -> {
                val view = target as View?
                val padding = argument as Padding
                // A null target view makes this branch do nothing.
                view?.setPadding(padding.left, padding.top, padding.right, padding.bottom)
            }
            7 -> {
                val helper = target as ExperimentHelper
                val payload = argument as ExperimentPayload
                try {
                    payload.toString()
                    // The experiment is built from the payload's fields, with the start time
                    // turned into a Date from epoch milliseconds.
                    val abTesting = helper.abTesting
                    val info = ExperimentInfo(
                        payload.getExperimentId(),
                        payload.getVariantId(),
                        payload.getTriggerEvent(),
                        Date(payload.getStartTimeMillis()),
                        payload.getTriggerTimeoutMillis(),
                        payload.getTimeToLiveMillis()
                    )
                    // Without an analytics connector this throws, and the catch below turns the
                    // failure into a log line, so no experiment is added.
                    if (abTesting.analyticsConnector.get() == null) {
                        throw ExperimentException("The Analytics SDK is not available. Please check that the Analytics SDK is included in your app dependencies.")
                    }
                    // The full map is validated first; only after that is the trigger event
                    // removed from the map used for the user property.
                    ExperimentInfo.validateMap(info.toStringMap())
                    val properties = ArrayList<Any?>()
                    val map = info.toStringMap()
                    map.remove("triggerEvent")
                    properties.add(ExperimentInfo.toUserProperty(map))
                    abTesting.addExperiments(properties)
                } catch (e: ExperimentException) {
                    // Logs ExperimentException failures under the headless tag; any other
                    // exception propagates out of run().
                    o0_2.c(
                        "FIAM.Headless",
                        "Unable to set experiment as active with ABT, missing analytics?\n" + e.message
                    )
                }
            }
            8 -> {
                val container = target as LinearLayout
                val message = argument as BannerMessage
                val alertView = AlertView(container.context, null, 6)
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // Margins are given in dp and converted to pixels for this view's display: 16 on
                // each side and 4 on top.
                val horizontalMargin = alertView.dpToPx(16)
                val topMargin = alertView.dpToPx(4)
                params.marginStart = horizontalMargin
                params.marginEnd = horizontalMargin
                params.topMargin = topMargin
                alertView.layoutParams = params
                // One dismiss task is shared by the close icon, the swipe listener and the
                // timeout, and each of them removes this alert from the container.
                val dismiss = DispatchRunnable(9, container, alertView)
                val title = message.title
                val iconRes = message.iconRes
                val description = message.description
                alertView.title = title ?: ""
                alertView.description = description ?: ""
                val isError = message is ErrorBanner
                // The when has no else branch, so it compiles only while BannerMessage is limited
                // to these four subtypes; each style takes the custom icon when one is given.
                val style = when (message) {
                    is ErrorBanner -> if (iconRes == null) ErrorStyle() else ErrorStyle(iconRes)
                    is SuccessBanner -> if (iconRes == null) SuccessStyle() else SuccessStyle(iconRes)
                    is WarningBanner -> if (iconRes == null) WarningStyle() else WarningStyle(iconRes)
                    is InfoBanner -> if (iconRes == null) InfoStyle() else InfoStyle(iconRes)
                }
                alertView.type = style
                // The status icon is shown whenever a custom icon exists, and for error banners
                // even without one.
                alertView.isStatusIconEnabled = iconRes != null || isError
                val closeIcon = alertView.findViewById<ImageView>(R.id.closeIcon)
                closeIcon?.setTintAttr(R.attr.color_text_secondary)
                // Tapping the close icon runs a ViewAction of kind 14 that carries the dismiss
                // task.
                alertView.onCloseIconClick = ViewAction(14, alertView, dismiss)
                val link = message.link
                if (link != null) {
                    alertView.link = link.text
                    alertView.onLinkClick = link.onClick
                    alertView.linkType = link.type
                    val button = alertView.findViewById<TextButton>(R.id.link)
                    // The link button is kept to a single line of text.
                    button?.setMaxLines(1)
                }
                val secondaryLink = message.secondaryLink
                if (secondaryLink != null) {
                    alertView.secondaryLink = secondaryLink.text
                    alertView.onSecondaryLinkClick = secondaryLink.onClick
                    alertView.secondaryLinkType = secondaryLink.type
                    val button = alertView.findViewById<TextButton>(R.id.secondaryLink)
                    if (button != null) {
                        button.setMaxLines(1)
                        val layoutParams = button.layoutParams as ConstraintLayout.LayoutParams
                        // The constraint fields are changed on the button's layout params, and the
                        // params are then reassigned to the button so the change takes effect.
                        layoutParams.u = -1
                        layoutParams.v = 0
                        button.layoutParams = layoutParams
                    }
                }
                // The alert is added to the container before haptics and timers are set up, so the
                // feedback is performed by a view that is already attached.
                container.addView(alertView)
                val hapticType = when (message) {
                    is ErrorBanner -> 0
                    is SuccessBanner, is WarningBanner, is InfoBanner -> 3
                }
                // Error banners use a different haptic constant from the other three banner types.
                alertView.performHapticFeedback(hapticType)
                val swipeThreshold = alertView.dpToPxF(50)
                // Mutable float holders let the touch listener keep the press start point across
                // separate touch events.
                val startX = Ref.FloatRef()
                val startY = Ref.FloatRef()
                // Swiping past the 50 dp threshold, converted to pixels, runs the same dismiss
                // task as the timeout.
                alertView.setOnTouchListener(
                    SwipeDismissTouchListener(startX, startY, alertView, swipeThreshold, container, dismiss)
                )
                // Longer texts stay visible longer, but never less than three seconds.
                val duration = ((title?.length ?: 0) + (description?.length ?: 0)) * 100L
                // For example, a 10-character title and a 25-character description give 3500 ms; a
                // total of 20 characters gives 2000 ms, which is raised to 3000 ms.
                alertView.postDelayed(dismiss, if (duration < 3000L) 3000L else duration)
            }
            // Removes the alert that kind 8 added; this is the dismiss task built there.
            9 -> (target as LinearLayout).removeView(argument as AlertView)
            10 -> {
                val fragment = target as BiometricFragment
                val result = argument as AuthResult
                // Creates the callback on the fragment state on first use, so a posted result is
                // still delivered when none was set.
                val state = fragment.d
                if (state.callback == null) {
                    state.callback = AuthCallback()
                }
                state.callback.deliverResult(result)
            }
            11 -> {
                val fragment = target as CalendarFragment
                val scrollTarget = argument as ScrollTarget
                // Scrolls only while the fragment has a view; otherwise the target position is
                // dropped.
                if (fragment.view != null) {
                    val layoutManager = (fragment.getBinding() as FragmentEconomicCalendarBinding).eventsList.layoutManager
                    (layoutManager as LinearLayoutManager).i1(scrollTarget.position, 0)
                }
            }
            12 -> TranslationHelper.applyResponses(target as CaptureSession, argument as LongSparseArray<*>)
            13 -> {
                val host = target as PlayerViewHost
                val size = argument as VideoSizeInfo
                (host.playerView as VideoPlayerView).sizeListener.onSizeChanged(size)
            }
            14 -> {
                val dispatcher = target as RendererEventDispatcher
                val size = argument as VideoSizeInfo
                val player = dispatcher.listener.player
                // The size is stored before the event goes out, so listeners that read the
                // player's video size see the new value.
                player.videoSize = size
                player.listenerSet.sendEvent(25, VideoSizeEvent(size))
            }
            15 -> sendDecoderStatsEvent()
            16 -> {
                val surfaceHost = target as VideoSurfaceHost
                val texture = argument as SurfaceTexture
                // The old texture and surface are kept until every listener's player has switched
                // to the new surface, and are released only after that.
                val oldTexture = surfaceHost.surfaceTexture
                val oldSurface = surfaceHost.surface
                val surface = Surface(texture)
                surfaceHost.surfaceTexture = texture
                surfaceHost.surface = surface
                @Suppress("UNCHECKED_CAST")
                val listeners = surfaceHost.listeners as CopyOnWriteArrayList<PlayerComponentListener>
                // The list is a CopyOnWriteArrayList, so listeners added or removed while this
                // loop runs do not disturb it.
                for (listener in listeners) {
                    listener.player.setVideoSurface(surface)
                }
                oldTexture?.release()
                oldSurface?.release()
            }
            17 -> {
                val context = target as Context
                val signal = argument as InitSignal
                // The cast allows null, so the holder is cleared when the system returns no audio
                // service; the signal is raised only after the field is set.
                AudioManagerHolder.audioManager = context.getSystemService("audio") as AudioManager?
                signal.signal()
            }
            18 -> enqueueAction()
            19 -> {
                val context = target as Context
                val starter = argument as SdkStarter
                val latch = starter.latch as CountDownLatch
                val executor = starter.executor as ExecutorService
                try {
                    val client = SdkClient(SdkContext(context, 7))
                    // The client is registered before it is started.
                    starter.register(client)
                    starter.start(client)
                } catch (e: Exception) {
                    val bytes = byteArrayOf()
                    SdkStarter.decode(bytes, byteArrayOf())
                    val charset = StandardCharsets.UTF_8
                    String(bytes, charset).intern()
                    val bytes2 = byteArrayOf()
                    SdkStarter.decode(bytes2, byteArrayOf())
                    String(bytes2, charset).intern()
                    // Releases every thread waiting on the latch.
                    val count = latch.count
                    // The range includes both ends, so countDown runs count + 1 times; with a
                    // count of 2 that is three calls, and calls on a latch already at zero have no
                    // effect.
                    for (step in 0L..count) {
                        latch.countDown()
                    }
                } finally {
                    // The executor is shut down in finally, on both success and failure, so it
                    // accepts no further tasks after this startup attempt.
                    executor.shutdown()
                }
            }
            else -> {
                val session = target as SdkSession
                val context = argument as Context
                // Prepares the loader with the context before any client instance is read or
                // created.
                DeviceClientFactory.loader.prepare(context)
                val factory = DeviceClient.factory
                var client: DeviceClient? = null
                try {
                    // Checks the shared instance without locking, then again under the factory
                    // lock, so two runs of this branch cannot both create a client.
                    var instance = DeviceClient.instance
                    if (instance == null) {
                        synchronized(factory) {
                            instance = DeviceClient.instance
                            if (instance == null) {
                                val config = DeviceClientFactory.createConfig(context)
                                val created = DeviceClient()
                                created.config = config
                                DeviceClient.instance = created
                                instance = created
                            }
                        }
                    }
                    client = instance
                } catch (e: Exception) {
                    val bytes = byteArrayOf()
                    DeviceClientFactory.decode(bytes, byteArrayOf())
                    val charset = StandardCharsets.UTF_8
                    String(bytes, charset).intern()
                    val bytes2 = byteArrayOf()
                    DeviceClientFactory.decode(bytes2, byteArrayOf())
                    String(bytes2, charset).intern()
                    e.toString()
                }
                if (client != null) {
                    // A new background collector is made only when either option is set; otherwise
                    // the session keeps the collector it already holds.
                    if ((session.settings as SdkSettings).options.primary() != null ||
                        (session.settings as SdkSettings).options.secondary() != null
                    ) {
                        val options = (session.settings as SdkSettings).options
                        val source = OptionsSource(options)
                        val newCollector = BackgroundCollector(source, client, context)
                        session.collector = newCollector
                        // The collector's work is submitted as a WorkRunnable of kind 9, and the
                        // returned Future is stored in its task field.
                        newCollector.task = (newCollector.executor as ExecutorService).submit(WorkRunnable(9, newCollector))
                    }
                    val components = session.components
                    val collector = session.collector
                    // A reporter is created only when the session has none yet, built from its
                    // store, its tracker, the client and the current collector.
                    if (components.reporter as Reporter? == null) {
                        val store = components.store as KeyValueStore
                        val tracker = components.tracker as EventTracker
                        components.reporter = Reporter(store, tracker, client, collector)
                    }
                    // The reporter is read back from the session, so an existing reporter is
                    // started just as a newly created one is.
                    val reporter = session.components.reporter as Reporter?
                    reporter?.start(context)
                }
            }
        }
    }
}
