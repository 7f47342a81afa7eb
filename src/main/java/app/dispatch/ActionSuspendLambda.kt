/*
 * Runs one of many unrelated coroutine actions through a single suspend entry point, choosing the
 * action by an integer code and acting on an untyped captured object. Each branch first casts the
 * capture to the type it expects, so a code paired with the wrong capture throws
 * ClassCastException before any work starts. The receiver argument is ignored, and all state comes
 * from the capture. Some branches finish quickly, while the flow-collecting ones and the endless
 * frame loop keep the coroutine busy until the flow ends or the caller is cancelled.
 */
package app.dispatch

import accountevents.AccountFilter
import account.details.flows.AccountDataCache
import account.AccountViewModel
import actions.ActionEntryTarget
import animation.AnimatedHolder
import batching.ChartSource
import batching.CoroutineLauncherHolder
import app.benefits.BenefitViewModel
import binding.DispatchersHelper
import chunkloading.ChunkLoader
import chunkindex.ChunkIndex
import collectors.IndexedCoroutine
import app.tasks.SwitchingFlowCollector
import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.terminal.connection.di.terminal.modules.retail.RetailUrlInterceptor
import com.miralio.valriro.impl.presentation.common.views.fragments.ValriRoPriceGapProtectionFragment
import com.google.android.recaptcha.internal.JobHolder
import com.google.android.recaptcha.internal.RecaptchaTask
import com.google.android.recaptcha.internal.Retrier
import com.google.android.recaptcha.internal.RetryBlock
import com.google.android.recaptcha.internal.ScopedTask
import terminal.flow.SuspendingBranch
import app.connection.AppConnectionManager
import connection.ConnectionFlow
import app.belleno.LiveEquityReporter
import events.SendEvent
import filterconfig.FilterConfig
import filters.FlowFilter
import terminal.account.view.FlowKindWrapper
import app.async.ActionEntry
import flows.ReadonlyFlow
import frames.FrameClocks
import frames.MarkerRunnable
import app.multi.MultiTypeHolder
import app.collect.SupportUtils
import identify.CapturedCoroutine
import app.factory7.ServiceLocator
import app.indicators.IndicatorAddViewModel
import instrumentnav.InstrumentNavigation
import app.buffers.InstrumentViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import navigation.PaymentOrigin
import origins.AnalyticsOriginRef
import actions.PaymentViewModel
import com.miralio.features.performance.impl.presentation.root.viewmodels.PerformanceViewModel
import app.flow.emit.ExdPilotPopupViewModel
import prefs.PopupPreferences
import app.analytics11.QueueMessageType
import app.analytics11.WriteQueueMessage
import routing.PaymentRouter
import app.factory4.RetailSessionManager
import app.signup.email.SignUpScreenViewModel
import stateholders.InstrumentState
import app.instrument.StateHolder
import app.data.flow.BranchingCoroutine
import cymenex.CymeNexCollector
import provider.CymeNexViewModel
import app.di.providers.TabDependencies
import tracking.AnalyticsClient
import app.coroutines.TradingEventsUploader
import app.handlers.WebSocketClient

/**
 * Suspend lambda that runs one of several actions on [captured], chosen by [taskId].
 */
class ActionSuspendLambda(
    val taskId: Int,
    val captured: Any?,
) : suspend (Any?) -> Any? {

    /**
     * The when is an expression, so each branch's last value becomes the lambda's result, and any
     * code outside 0 to 28 runs the instrument-opening branch instead of failing.
     */
    override suspend fun invoke(@Suppress("UNUSED_PARAMETER") receiver: Any?): Any? =
        when (taskId) {

            0 -> {
                // Unit is returned explicitly so the branch result does not depend on what bind
                // returns.
                DispatchersHelper.bind(captured as RateAppBinder, null)
                Unit
            }

            // Waits for a signal, then for a frame while work is pending; never returns.
            1 -> with(captured as LazyBase) {
                // The loop has no exit condition, so it ends only by cancellation or an exception
                // thrown from one of the calls inside it.
                while (true) {
                    // When the field is null, the safe call skips the wait and the loop goes
                    // straight to the work check.
                    isFallbackToAutoEnabled?.receive()
                    if (changeWithWorkRunning != null) {
                        // The frame clock is looked up from the current coroutine context, and
                        // advance runs only after that frame; the re-read field is cast to
                        // nullable, so advance is skipped if it has become null while waiting.
                        FrameClocks.clockOf(kotlin.coroutines.coroutineContext)
                            .awaitFrame(MarkerRunnable(0, FrameAction(2)))
                        (changeWithWorkRunning as WorkRunner?)?.advance()
                    }
                }
            }

            // Loads the indicator by id, or creates a default one of the requested type.
            2 -> with(captured as IndicatorAddViewModel) {
                val type = args.indicatorType
                val indicatorId = args.indicatorId
                // A non-null id takes priority, and the type is then ignored; if the repository
                // returns something other than an Indicator, the as? cast yields null, and that
                // null is stored and emitted.
                val indicator: Indicator? =
                    if (indicatorId != null) {
                        indicatorRepository.getIndicator(indicatorId) as? Indicator
                    } else if (type == Indicator.MovingAverage::class.simpleName) {
                        Indicator.MovingAverage()
                    } else if (type == Indicator.BollingerBands::class.simpleName) {
                        Indicator.BollingerBands()
                    } else if (type == Indicator.ParabolicSAR::class.simpleName) {
                        Indicator.ParabolicSAR()
                    } else {
                        // An unsupported type with no id throws IllegalStateException before state
                        // or the flow is touched.
                        error("indicator type not supported")
                    }
                // State is set before the emit, so anything reacting to the emission reads the new
                // indicator from state.
                state.indicator = indicator
                indicatorFlow.emit(indicator)
            }

            3 -> ((captured as ChunkIndex).source as ChunkLoader).load()

            // Waits the batch interval, then processes pending events unless already running.
            4 -> with(captured as ServiceLocator) {
                // compareAndSet lets only one caller run the delayed batch at a time, and
                // concurrent callers return at once without processing.
                if (inProgress.compareAndSet(false, true)) {
                    try {
                        delay(config.batchIntervalMillis)
                        processPending()
                    } finally {
                        // The flag is reset in finally, so cancellation during the delay or an
                        // exception from processPending still lets later calls run.
                        inProgress.getAndSet(false)
                    }
                }
            }

            5 -> with(captured as TabDependencies) {
                controller.dismiss()
                // If the coroutine is cancelled during this pause, the dismissal has already
                // happened but the event is never sent.
                delay(250L)
                analytics.send(SendEvent(AnalyticsOriginRef.COMMUNICATIONS))
                Unit
            }

            6 -> with(captured as ValriRoPriceGapProtectionFragment) {
                router.close()
                Unit
            }

            7 -> with(captured as CymeNexViewModel) {
                // collectLatest cancels the collector's work for the previous value whenever a new
                // combined value arrives, and the branch returns only when the source ends.
                SuspendingBranch(
                    (connectionManager as AppConnectionManager).statusFlow(),
                    ReadonlyFlow(store.state),
                    BranchingCoroutine(3, null, 0),
                    7,
                ).collectLatest(CymeNexCollector(0, this, null))
            }

            // Loads the code and stores it in the form and the screen state.
            8 -> with(captured as SignUpScreenViewModel) {
                // If loadCode throws, neither the form nor the screen state is changed.
                val code = codeProvider.loadCode()
                form.code = code
                // update retries the copy if the state changes at the same time, so fields set by
                // other writers are kept.
                state.update { it.copy(code = code) }
            }

            // Processes pending identify events, then asks the pipeline to flush.
            9 -> with(captured as AnalyticsClient) {
                identifyInterceptor.processPending()
                // trySend does not suspend, so if the channel is full or closed the flush request
                // is dropped and its result is ignored.
                pipeline.writeChannel.trySend(WriteQueueMessage(QueueMessageType.FLUSH, null))
                Unit
            }

            10 -> with(captured as ExdPilotPopupViewModel) {
                // The date comes from the storage's own clock rather than the system time, and it
                // is written into the popup preferences.
                val date = SupportUtils.toDate(storage.clock)
                val preferences = storage.preferencesHolder.preferences as PopupPreferences
                preferences.savedDate = date
            }

            11 -> with(captured as PaymentViewModel) {
                (coordinator.router as PaymentRouter).navigate(PaymentOrigin("payments", null))
                Unit
            }

            12 -> {
                TradingEventsUploader.uploadPending(captured as TradingEventsUploader)
                Unit
            }

            13 -> {
                ChartSource.process(captured as ChartSource)
                Unit
            }

            // Waits twice the retry delay, then allows sending requests again.
            14 -> with(captured as CoroutineLauncherHolder) {
                // For example, a retry delay of 500 ms gives a 1000 ms wait; cancelling during the
                // wait leaves sending paused.
                delay(retryDelayMillis * 2)
                pipeline.sendingPaused = false
                logger?.log("Enable sending requests again.")
                Unit
            }

            // Returns only the enabled accounts of the current login.
            15 -> with(captured as AccountDataCache) {
                val login = session.currentLogin()
                // filter keeps the original order and returns an empty list when no account is
                // enabled; this list is the lambda's result.
                accounts.getAccounts(login).filter { it.enabled }
            }

            16 -> {
                ((captured as RetailSessionManager).reporterProvider.get() as LiveEquityReporter).report()
                Unit
            }

            17 -> with(captured as AppConnectionManager) {
                // distinctUntilChanged drops repeated equal states, so transformLatest restarts
                // only on a real change, and collectLatest cancels stale handling.
                ConnectionFlow(client.connectionState(), 0)
                    .distinctUntilChanged()
                    .transformLatest(FlowFilter(3, null, 2))
                    .collectLatest(AccountFilter(this, null, 1))
            }

            // collect suspends until the updates flow completes, and each item goes to the target
            // built around this holder.
            18 -> with(captured as MultiTypeHolder) {
                (holder as StateHolder).updates.collect(ActionEntryTarget(1, this))
            }

            19 -> with(captured as BenefitViewModel) {
                // The store state is wrapped twice before collection, and the collector work for
                // an older value is cancelled when a newer one arrives.
                FlowKindWrapper(
                    FlowKindWrapper(store.state, 7),
                    5,
                ).collectLatest(CapturedCoroutine(this, null, 12))
            }

            20 -> with(captured as PerformanceViewModel) {
                // A single combined entry receives every performance value, and the branch returns
                // only when that flow completes.
                performanceFlow.collect(
                    ActionEntry(
                        SwitchingFlowCollector(13, ActionEntryTarget(4, this), this),
                        IndexedCoroutine(this, null, 11),
                        0,
                    ),
                )
            }

            21 -> with(captured as RetailUrlInterceptor) {
                // The resolver's result is returned as the lambda's value.
                resolver.resolve(config)
            }

            22 -> {
                // coroutineScope returns only after every child started inside the scoped task has
                // finished.
                coroutineScope(ScopedTask(captured as RecaptchaTask, null))
                Unit
            }

            // Retries the block up to 20 times with a delay growing from 100 ms to 1000 ms.
            23 -> Retrier.retry(20, 100L, 1000L, 2.0, captured as RetryBlock)

            // join suspends until the job completes and does not rethrow the job's failure; it
            // throws only if this coroutine is itself cancelled.
            24 -> (captured as JobHolder).job.join()

            25 -> with(captured as WebSocketClient) {
                // Incoming messages are collected until the message flow completes or this
                // coroutine is cancelled.
                messages.collect(ActionEntryTarget(5, this))
            }

            26 -> {
                (captured as AccountViewModel).refresher.refresh()
                Unit
            }

            // The animation target is zero, and Unit is returned whatever the animation call
            // reports.
            27 -> {
                (captured as AnimatedHolder).animatable.animateTo(0f)
                Unit
            }

            28 -> {
                (captured as AccountSource).invoke()
                Unit
            }

            // Opens the selected instrument, if there is one.
            else -> with(captured as InstrumentViewModel) {
                // The state is read once, so later selection changes do not affect this call; a
                // null state or symbol exits the with block with Unit and does not navigate.
                val symbol = ((selection.state as MutableStateFlow<*>).value as InstrumentState?)?.symbol
                    ?: return@with Unit
                // The router and symbol come from this view model, and the other arguments are
                // fixed for every call.
                InstrumentNavigation.open(router, symbol, false, FilterConfig.PRIMARY)
                Unit
            }
        }
}
