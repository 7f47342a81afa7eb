/*
 * Bundles many unrelated one-shot jobs into one Runnable: the taskId fixed at construction picks a
 * branch of run, and that branch casts target to the type it needs and works on it. Ids 0 to 28
 * each have a branch, and any other id falls to the pending-layout branch, so a target that does
 * not fit its id fails with ClassCastException when run is called. The two secondary constructors
 * pin the id to the scheduler and service-startup branches. Some branches keep going by reposting,
 * and the wake-lock and listener branches go through private helpers that lock on an object owned
 * by the target.
 */
package app.dispatch3

import android.graphics.Point
import android.os.Bundle
import android.view.WindowManager
import androidx.preference.EditTextPreferenceDialogFragmentCompat
import androidx.preference.PreferenceFragmentCompat
import app.actions.PendingAction
import app.animation.ViewAnimatorListener
import app.checks.Checks
import app.connection.ConnectionCallback
import app.graphics.AnimatedDrawableContainer
import app.inappmessaging.DisplayTask
import app.inappmessaging.banner.BannerBindingWrapper
import app.inappmessaging.callbacks.DismissCallback
import app.inappmessaging.layout.DisplayLog
import app.inappmessaging.layout.SwipeDismissTouchListener
import app.inappmessaging.layout.WindowManagerHelper
import app.inappmessaging.layout.WindowSwipeDismissTouchListener
import app.layout.PendingLayoutView
import app.measurement.BackgroundTask
import app.measurement.EventStore
import app.measurement.MeasurementRuntime
import app.measurement.MeasurementService
import app.measurement.NetworkComponent
import app.measurement.ServiceOptions
import app.measurement.SessionTracker
import app.measurement.StateStore
import app.measurement.TimeoutTask
import app.measurement.UploadAnalyzer
import app.measurement.UploadChecker
import app.measurement.UploadScheduler
import app.pager.PagerView
import app.power.WakeLockHolder
import app.progress.ProgressTicker
import app.rx.core.CompletionObserver
import app.rx.core.TaskWorker
import app.rx.operators.DelayedCompletion
import app.rx.schedulers.CancelTask
import app.scroll.ScrollController
import app.service.ServiceCallbacks
import app.status.ConnectionStatus
import app.tasks.ListenerRegistration
import app.tasks.TaskListener
import com.miralio.chart.CandleChart
import com.google.firebase.perf.metrics.AppStartTrace
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.cache.EnvelopeCache
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.concurrent.formatDuration
import okhttp3.internal.concurrent.log
import java.io.File
import java.util.logging.Level

/**
 * Runs one of several small tasks, chosen by [taskId], against [target].
 */
class DelegatingRunnable(
    private val taskId: Int,
    private val target: Any?
) : Runnable {

    /**
     * Pins taskId to 5, the branch that asks the scheduler's service to process pending work; only
     * the scheduler is kept as target.
     */
    constructor(scheduler: UploadScheduler, immediate: Boolean) : this(5, scheduler)

    /**
     * Pins taskId to 7, the branch that builds and wires the service's upload components; only the
     * service is kept as target.
     */
    constructor(service: MeasurementService, options: ServiceOptions) : this(7, service)

    /**
     * Runs under holder.lock, so the check and the release cannot interleave with other code
     * locking the same object. Nothing happens when the lock is not held. Otherwise it logs the
     * forced release and clears references; if the lock is still held after that, heldCount is set
     * to 1 right before releaseLock, whatever the count was before.
     */
    private fun forceReleaseWakeLock() {
        val holder = target as WakeLockHolder
        synchronized(holder.lock) {
            if (holder.isHeld()) {
                io.sentry.android.core.o0_2.c("WakeLock", "${holder.tag} ** IS FORCE-RELEASED ON TIMEOUT **")
                holder.clearReferences()
                if (!holder.isHeld()) {
                    return
                }
                holder.heldCount = 1
                holder.releaseLock()
                return
            }
        }
    }

    /**
     * Calls notifyListener while holding the registration's lock, so the call is serialized with
     * any other code that locks the same object.
     */
    private fun dispatchToListener() {
        val registration = target as ListenerRegistration
        synchronized(registration.lock) {
            (registration.listener as TaskListener).notifyListener()
        }
    }

    /**
     * Each branch returns once its single job is done, except id 8, which loops until no task is
     * waiting; the cast at the start of a branch is the only check that target fits the id.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                (target as ClientConnection).handleConnection()
            }
            1 -> {
                // Disconnects the client of the callback's connection, putting the client's
                // runtime class name at the start of the reason text.
                val client = ((target as ConnectionCallback).connection as ClientConnection).client
                client.disconnect(client.javaClass.name + " disconnecting because it was signed out.")
            }
            2 -> {
                (target as SignInTracker).callback.onFailed(ConnectionStatus(4, null, null))
            }
            // Redraws the chart, then posts this same runnable again after 16 ms while an
            // animation handler exists, about 62 redraws per second (1000 / 16 = 62.5); once the
            // handler is null the loop stops after this frame.
            3 -> {
                val chart = target as CandleChart
                chart.invalidate()
                val handler = chart.animationHandler
                if (handler != null) {
                    handler.postDelayed(this, 16L)
                }
            }
            4 -> {
                val manager = target as com.bumptech.glide.h_2
                manager.f.j(manager)
            }
            5 -> {
                (target as UploadScheduler).service.processPending()
            }
            // Handles the move to the background: checks the thread, sets the stored background
            // flag and, unless the config disables the timer, cancels the pending timeout task and
            // updates the timer with the elapsed time, then logs the "_ab" event with origin
            // "auto", the task's timestamp and an empty bundle.
            6 -> {
                val task = target as BackgroundTask
                val holder = task.holder
                val timestamp = task.timestamp
                val elapsedTime = task.elapsedTime
                (holder.value as SessionTracker).checkThread()
                val tracker = holder.value as SessionTracker
                val timer = tracker.timer
                val runtime = tracker.runtime as MeasurementRuntime
                val logger = runtime.logger
                MeasurementRuntime.checkLogger(logger)
                logger.verbose.log("Application going to the background")
                val preferences = runtime.preferences
                MeasurementRuntime.checkPreferences(preferences)
                preferences.backgroundFlag.set(true)
                val bundle = Bundle()
                if (!runtime.config.isTimerDisabled()) {
                    (timer.pendingTask as TimeoutTask).cancel()
                    timer.update(elapsedTime, false, false)
                }
                val eventLogger = runtime.eventLogger
                MeasurementRuntime.checkEventLogger(eventLogger)
                eventLogger.logEvent(timestamp, bundle, "auto", "_ab")
            }
            // Builds the service's components in a fixed order, assigning each to the service
            // right after its initialize call, and only then sets initialized to true. The config
            // holder takes the service's store, which must be non-null. When componentsStarted
            // differs from componentsExpected a warning with both counts is logged, but startup
            // still goes on.
            7 -> {
                val service = target as MeasurementService
                service.getWorker().checkOnWorker()
                service.callbacks = ServiceCallbacks(service)
                val eventStore = EventStore(service)
                eventStore.initialize()
                service.eventStore = eventStore
                val configHolder = service.getConfigHolder()
                val store = service.store
                Checks.checkNotNull(store)
                configHolder.store = store
                val stateStore = StateStore(service)
                stateStore.initialize()
                service.stateStore = stateStore
                val uploadChecker = UploadChecker(service)
                uploadChecker.initialize()
                service.uploadChecker = uploadChecker
                val networkComponent = NetworkComponent(service, 1)
                networkComponent.initialize()
                service.networkComponent = networkComponent
                val uploadAnalyzer = UploadAnalyzer(service)
                uploadAnalyzer.initialize()
                service.uploadAnalyzer = uploadAnalyzer
                service.uploadScheduler = UploadScheduler(service)
                if (service.componentsStarted != service.componentsExpected) {
                    service.getLogger().warning.logWithArgs(
                        service.componentsStarted,
                        service.componentsExpected,
                        "Not all upload components initialized"
                    )
                }
                service.initialized = true
                service.getWorker().checkOnWorker()
                // After startup the event store is checked and prepared, the first-run time is
                // recorded only while it is still 0, so a later start keeps the first value, and
                // pending work is processed.
                val currentStore = service.eventStore
                MeasurementService.checkComponent(currentStore)
                currentStore.prepare()
                if (service.stateStore.firstRunTime.get() == 0L) {
                    service.stateStore.firstRunTime.set(System.currentTimeMillis())
                }
                service.processPending()
            }
            // Drains the runner: each pass takes the next task under the runner's monitor and runs
            // it, returning when awaitTaskToRun yields null. Timing is measured only when the FINE
            // level is enabled; otherwise startNs stays -1 and is never read.
            8 -> {
                val taskRunner = target as TaskRunner
                while (true) {
                    val task = synchronized(taskRunner) {
                        taskRunner.awaitTaskToRun()
                    } ?: return
                    val queue = task.queue!!
                    val loggingEnabled = TaskRunner.logger.isLoggable(Level.FINE)
                    val startNs: Long
                    if (loggingEnabled) {
                        startNs = queue.taskRunner.backend.nanoTime()
                        log(task, queue, "starting")
                    } else {
                        startNs = -1L
                    }
                    // A failing task first hands this runnable back to the backend in the inner
                    // catch, then logs its run time if logging is on in the outer catch and is
                    // rethrown, so the exception still ends this run.
                    try {
                        try {
                            taskRunner.runTask(task)
                        } catch (e: Throwable) {
                            // Hand this runnable back to the backend before the failure propagates.
                            taskRunner.backend.execute(this)
                            throw e
                        }
                    } catch (e: Throwable) {
                        if (loggingEnabled) {
                            log(task, queue, "failed a run in " + formatDuration(queue.taskRunner.backend.nanoTime() - startNs))
                        }
                        throw e
                    }
                    if (loggingEnabled) {
                        log(task, queue, "finished run in " + formatDuration(queue.taskRunner.backend.nanoTime() - startNs))
                    }
                }
            }
            // Advances progress by step and wraps to 0 only after it passes max: with step 10 and
            // max 100, 90 goes to 100 and stays, then 100 goes to 110 and is reset to 0. The
            // ticker's own tickRunnable, not this runnable, is posted again after 500 ms.
            9 -> {
                val ticker = target as ProgressTicker
                ticker.progress += ticker.step
                if (ticker.progress > ticker.max) {
                    ticker.progress = 0
                }
                ticker.handler.postDelayed(ticker.tickRunnable, 500L)
            }
            10 -> {
                (target as CancelTask).subscription.cancel()
            }
            11 -> {
                (target as ScrollController).updateState(0)
            }
            12 -> {
                forceReleaseWakeLock()
            }
            // Moves the session file only when a cache dir is set, automatic session tracking is
            // enabled and the disk cache is an EnvelopeCache; the first two cases log at INFO and
            // DEBUG and nothing is moved.
            13 -> {
                val options = target as SentryOptions
                val cacheDirPath = options.cacheDirPath
                if (cacheDirPath == null) {
                    options.logger.q(SentryLevel.INFO, "Cache dir is not set, not moving the previous session.")
                } else if (!options.isEnableAutoSessionTracking) {
                    options.logger.q(SentryLevel.DEBUG, "Session tracking is disabled, bailing from previous session mover.")
                } else {
                    val envelopeDiskCache = options.envelopeDiskCache
                    if (envelopeDiskCache is EnvelopeCache) {
                        // session.json is passed as the source and previous_session.json as the
                        // destination, both inside the cache dir; countDown runs only after
                        // movePreviousSession returns normally.
                        val sessionFile = File(cacheDirPath, "session.json")
                        val previousSessionFile = File(cacheDirPath, "previous_session.json")
                        envelopeDiskCache.movePreviousSession(sessionFile, previousSessionFile)
                        envelopeDiskCache.h.countDown()
                    }
                }
            }
            14 -> {
                (target as io.sentry.android.replay.capture.b_2).invoke()
            }
            15 -> {
                (target as PendingAction).invoke()
            }
            16 -> {
                (target as io.sentry.android.replay.capture.b_2).invoke()
            }
            17 -> {
                (target as io.sentry.android.replay.capture.b_2).invoke()
            }
            18 -> {
                (target as io.sentry.android.replay.capture.b_2).invoke()
            }
            19 -> {
                (target as io.sentry.android.replay.capture.b_2).invoke()
            }
            // Calls d at least once and again while f still has 100 or more entries, then takes a
            // token that is closed on both the normal and the failing path; if closing fails after
            // another failure, the close error is added as suppressed to the original, which is
            // rethrown.
            20 -> {
                val processor = target as io.sentry.logger.c_2
                do {
                    processor.d()
                } while (processor.f.size >= 100)
                val token = io.sentry.logger.c_2.k.a()
                try {
                    if (!processor.f.isEmpty()) {
                        processor.e(true, false)
                    } else {
                        processor.i = false
                    }
                } catch (e: Throwable) {
                    try {
                        token.close()
                    } catch (suppressed: Throwable) {
                        e.addSuppressed(suppressed)
                    }
                    throw e
                }
                token.close()
            }
            21 -> {
                dispatchToListener()
            }
            22 -> {
                // onComplete goes to the downstream observer, and the worker is disposed in
                // finally so it is released even when onComplete throws.
                val completion = target as DelayedCompletion
                try {
                    (completion.downstream as CompletionObserver).onComplete()
                } finally {
                    (completion.worker as TaskWorker).dispose()
                }
            }
            23 -> {
                val drawable = target as AnimatedDrawableContainer
                drawable.animate(true)
                drawable.invalidateSelf()
            }
            // Shows an in-app message window unless one is already visible (the current binding's
            // root view is shown) or the activity is finishing; each refusal is logged and no view
            // is added.
            24 -> {
                val task = target as DisplayTask
                val display = task.display
                val windowHelper = display.windowHelper
                val bindingWrapper = task.bindingWrapper
                val activity = task.activity
                val current = windowHelper.currentBinding
                if (if (current == null) false else current.getRootView().isShown) {
                    DisplayLog.log("Fiam already active. Cannot show new Fiam.")
                } else if (activity.isFinishing) {
                    DisplayLog.log("Activity is finishing or does not have valid window token. Cannot show FIAM.")
                } else {
                    val config = bindingWrapper.getConfig()
                    val params = WindowManager.LayoutParams(
                        config.width,
                        config.height, 1003, config.windowFlags, -3
                    )
                    val rect = WindowManagerHelper.getInsetRect(activity)
                    // 0x30 equals 48, so this holds only when both bits of the 0x30 mask are set
                    // in the gravity; then the window's y is set to the top of the activity's
                    // inset rect.
                    if ((config.gravity and 0x30) == 48) {
                        params.y = rect.top
                    }
                    params.dimAmount = 0.3f
                    params.gravity = config.gravity
                    params.windowAnimations = 0
                    val windowManager = activity.getSystemService("window") as WindowManager
                    windowManager.addView(bindingWrapper.getRootView(), params)
                    WindowManagerHelper.getInsetRect(activity)
                    // Only banner bindings get swipe-to-dismiss. A width of -1 uses the plain
                    // touch listener on the dialog view; any other width uses the window variant,
                    // which also gets the layout params and the window manager.
                    if (bindingWrapper is BannerBindingWrapper) {
                        val callback = DismissCallback(2, bindingWrapper)
                        val touchListener: SwipeDismissTouchListener = if (config.width == -1) {
                            SwipeDismissTouchListener(bindingWrapper.getDialogView(), callback)
                        } else {
                            WindowSwipeDismissTouchListener(bindingWrapper.getDialogView(), callback, params, windowManager, bindingWrapper)
                        }
                        bindingWrapper.getDialogView().setOnTouchListener(touchListener)
                    }
                    // Recording the binding here is what lets the already-active check refuse the
                    // next message while this one is shown.
                    windowHelper.currentBinding = bindingWrapper
                }
                // This block sits outside the show and refuse branches, so it runs whenever the
                // config asks for animation. The root view is made transparent, measured and moved
                // up by its own measured height over 1 ms: a view 120 px tall ends at translationY
                // -120. The listener gets the view and the application.
                if (bindingWrapper.getConfig().animate) {
                    val application = display.application
                    val view = bindingWrapper.getRootView()
                    view.alpha = 0.0f
                    view.measure(-2, -2)
                    val point = Point(0, view.measuredHeight * -1)
                    view.animate().translationX(point.x.toFloat()).translationY(point.y.toFloat()).setDuration(1L)
                        .setListener(ViewAnimatorListener(1, view, application))
                }
            }
            25 -> {
                val trace = target as AppStartTrace
                if (trace.i == null) {
                    trace.m = true
                }
            }
            26 -> {
                (target as EditTextPreferenceDialogFragmentCompat).W()
            }
            27 -> {
                val list = (target as PreferenceFragmentCompat).f
                list.focusableViewAvailable(list)
            }
            28 -> {
                val pager = target as PagerView
                // Resets the scroll state to 0 before the pages are refreshed.
                pager.setScrollState(0)
                pager.refreshPages()
            }
            else -> {
                // Every id not matched above, including negative ones, lands here; the pending
                // flag is cleared before performLayout runs.
                val view = target as PendingLayoutView
                view.layoutPending = false
                view.performLayout()
            }
        }
    }
}
