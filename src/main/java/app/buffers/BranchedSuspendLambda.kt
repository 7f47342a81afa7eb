/*
 * Runs one of thirty coroutine bodies from a single suspend-lambda class, picked by an integer
 * chosen at construction. A caller invokes it with an argument and a continuation. invoke asks
 * create for a fresh instance carrying the same receiver and kind, then runs invokeSuspend on it
 * with Unit. Most bodies are small state machines: on first entry they do their work, set label,
 * then make a call that may return the suspension marker. The runtime then calls invokeSuspend
 * again with that call's outcome, and label picks the step to continue. Kinds 26 and 29 instead
 * use label as data and finish in one pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.buffers

import android.content.Intent
import android.view.View
import app.account.AccountModelHolder
import app.accounts.AccountsRepository
import app.accounts.AccountsRequestViewModel
import app.adapters.MethodRefLambda
import app.alerts.AlertsController
import app.async.CatchingCollector
import app.async.FlowUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.async.Stream
import app.async.SuspendCalls
import app.async.ValueFlow
import app.badges.BadgeModel
import app.badges.CounterBadgeStyle
import app.calculator.CalculatorViewModel
import app.callbacks.CatchLambda
import app.callbacks.EmitLambda
import app.collect.CollectLambda
import app.communications.CommunicationsLauncher
import app.communications.DefaultCommunicationsEvents
import exd.popups.StoredCommunicationsStorage
import app.coroutine.ContinuationHandle
import app.coroutine11.SuspendMarkers
import app.coroutine2.SuspendBlock
import app.defaults.DefaultValueLambda
import app.dispatchers.DispatcherProvider
import app.dispatchers.ThreadPoolDispatchers
import app.effects.EffectLambda
import app.errors.NoConnectionException
import app.errors.SilentException
import app.experiments.Experiment
import app.experiments.ExperimentVariant
import app.velvevio.CollectorSwitch
import terminal.account.view.FlowKindWrapper
import app.flows.TaggedFlow
import app.flowtools.FlowTiming
import app.fragments.ChildFragments
import app.handlers.ResponseLambda
import app.handlers.RetryLambda
import app.header.HeaderMenuState
import app.header.HeaderMenuViewModel
import app.instruments.InstrumentInfo
import app.keys.KeySelectorLambda
import app.lambdas.FactoryLambda
import app.lambdas.StateCollectLambda
import app.leverage2.LeverageViewModel
import app.lists.ListScroller
import app.mapping.MappedFlow
import app.messages.ErrorIcon
import app.messages.UiMessage
import app.navigation.CommunicationsDestination
import app.notifications.NotificationsInteractor
import com.miralio.features.exd.api.domain.models.ExdWalletOrigin
import app.premier.TierAvailability
import app.premier.TierAvailabilityViewModel
import app.premier.TierItemsFactory
import app.premier.TierSectionMapper
import app.process.ProcessViewModel
import app.profile.ProfileLoader
import com.miralio.android.pa.api.repository.kyc.ProfileRepository
import app.profile.ProfileResult
import app.quotes.QuotesFeed
import app.results.ResultMapLambda
import app.alerts.ErrorStyle
import app.screens.ScreenError
import app.screens.ScreenLoaderViewModel
import app.screens.ScreenLoading
import app.session.SessionViewModel
import app.status.StatusChecker
import feature.stopout.StopOutViewModel
import app.sync.SyncFailed
import app.sync.SyncFinished
import app.sync.SyncStarted
import app.sync.SyncViewModel
import app.terminal.FullScreenHeaderBinding
import app.text.TextSource
import app.tiers.TierCardView
import app.time.Durations
import app.time.TimeScale
import app.trading.PositionsRepository
import app.ui.ErrorDialogs
import device.verification.DeviceVerificationRepository
import app.versions.VersionLoader
import com.miralio.android.pa.R
import com.miralio.feature.tabs.trade.impl.presentation.view.TabTradeFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.FullScreenHeaderFragment
import com.miralio.premier.impl.presentation.root.view.widgets.tiers.next.NextQuarterTierView
import com.miralio.premier.impl.presentation.root.view.widgets.tiers.next.PremierScaleView
import com.miralio.jalnetra.ui.impl.presentation.view.TradingEventsFragment
import app.collect.SupportUtils
import java.io.File
import java.util.Date

/**
 * Suspend lambda shared by several screens: [kind] selects the body that runs,
 * [receiver] holds the captured owner and [label] the state of the running body.
 */
class BranchedSuspendLambda : SuspendBlock, Function2<Any?, Any?, Any?> {

    /**
     * Fixed for the life of the instance. Values 0 to 28 pick the matching branch in
     * invokeSuspend. Every other value runs the scrolling branch, including the 29 set by the
     * ListScroller constructor.
     */
    @JvmField
    val kind: Int

    /**
     * Each body casts this to the type it expects. A receiver of the wrong type for the kind fails
     * with a ClassCastException as soon as that body or create reaches the cast.
     */
    @JvmField
    val receiver: Any?

    @JvmField
    var label: Int = 0

    /**
     * Builds the scrolling variant. The target index is stored in label, and the final branch of
     * invokeSuspend reads it back as the scroll position instead of treating it as a step.
     */
    constructor(scroller: ListScroller, index: Int, completion: ContinuationHandle?) : super(2, completion) {
        kind = 29
        receiver = scroller
        label = index
    }

    /**
     * General constructor for kinds 0 to 28. label keeps its default of 0, so the body starts from
     * its first step.
     */
    constructor(receiver: Any?, completion: ContinuationHandle?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
    }

    /**
     * Produces the instance that actually runs, so each invoke starts from a clean state instead
     * of resuming this one. Kind 26 stores the value as an Int in label. Kinds 0 to 28 ignore the
     * value. Any other kind is rebuilt through the ListScroller constructor, copying this
     * instance's label as the index. Example: create(5, c) on a kind-26 lambda yields a new lambda
     * whose label is 5.
     */
    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        return when (kind) {
            26 -> {
                val lambda = BranchedSuspendLambda(receiver, completion, 26)
                // A value that is not a Number fails this cast. A Long or Double is narrowed by
                // toInt, so 7.9 becomes 7.
                lambda.label = (value as Number).toInt()
                lambda
            }
            in 0..28 -> BranchedSuspendLambda(receiver, completion, kind)
            else -> BranchedSuspendLambda(receiver as ListScroller, label, completion)
        }
    }

    /**
     * p2 must be the continuation to resume when the body ends. The return value is either the
     * body's own result or the suspension marker, which the caller has to pass up unchanged. For
     * kind 26, p1 must be a Number. For the other kinds, p1 goes to create, which ignores it
     * because the kind-26 path is handled above.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            26 -> {
                val count = (p1 as Number).toInt()
                val completion = p2 as ContinuationHandle
                (create(count, completion) as BranchedSuspendLambda).invokeSuspend(Unit)
            }
            else -> (create(p1, p2 as ContinuationHandle) as BranchedSuspendLambda).invokeSuspend(Unit)
        }
    }

    /**
     * Called once from invoke with Unit, and again on each resume with the outcome of the call
     * that suspended. throwOnFailure rethrows a failed outcome before the next step runs. Where
     * that rethrow sits relative to a try block decides whether a caller error or a step error
     * gets handled.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        // Each suspending call's return is compared with this marker by identity, to tell a real
        // suspension apart from an immediate result.
        val suspended: Any = SuspendMarkers.COROUTINE_SUSPENDED
        when (kind) {
            // Collects the receiver's updates into an EffectLambda with collectLatest, so each new
            // update cancels the effect still running for the previous one. The body ends only
            // when the updates flow completes.
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        // This body has only labels 0 and 1. Any other value means invokeSuspend
                        // was entered without a valid prior step.
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val updates = (receiver as MainSource).updates
                    val effect = EffectLambda(2, null, 2)
                    // label is set before the collection starts, so a resume after suspension
                    // takes the label-1 path instead of starting a second collection.
                    label = 1
                    // The block starts on the current thread with this instance as its
                    // continuation. When the collection completes, this same method is re-entered
                    // with the result.
                    if (suspend { updates.collectLatest(effect) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Collects the tab owner's store state, wrapped in FlowKindWrapper, with collectLatest
            // into a CollectLambda bound to the owner. Only the newest state keeps its handler
            // running.
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val tabOwner = receiver as TabOwner
                    val state = tabOwner.store.state as ValueFlow
                    val stateFlow = FlowKindWrapper(state, 7)
                    val collector = CollectLambda(tabOwner, null, 10)
                    label = 1
                    if (suspend { stateFlow.collectLatest(collector) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                // Dismisses the communications popup, waits 250 ms, then opens the communications
                // screen with the COMMUNICATIONS wallet origin.
                val launcher = receiver as CommunicationsLauncher
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    launcher.popup.dismiss()
                    label = 1
                    // Whether the delay suspends or returns at once, both paths fall through to
                    // the navigation below, so the destination is opened once per run.
                    if (ThreadPoolDispatchers.delay(250L, this) === suspended) {
                        return suspended
                    }
                }
                val navigator = launcher.navigator
                val origin = ExdWalletOrigin.COMMUNICATIONS
                navigator.open(CommunicationsDestination(origin))
                return Unit
            }
            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    // The resumed path ends the body with Unit once the collection has finished.
                    return Unit
                } else {
                    result.throwOnFailure()
                    // Collects the account model's state into a CollectorSwitch bound to the
                    // holder.
                    val holder = receiver as AccountModelHolder
                    val state = holder.model.state
                    val collector = CollectorSwitch(7, holder)
                    label = 1
                    // The collection's return value is not checked; the body stays suspended.
                    state.collect(collector, this)
                }
                return suspended
            }
            4 -> {
                // Resets leverage for the current account through the repository API. On success
                // it notifies, tracks and closes the dialog. Any failure of the call, including
                // one delivered on resume, lands in the catch block.
                val viewModel = receiver as LeverageViewModel
                val screen = viewModel.screen
                // Captured before the call because label changes to 1 before the call is made, and
                // the try block still needs to know whether this entry is a resume.
                val resumed = label != 0
                if (resumed) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    // On first entry a failed input is rethrown outside the try block, so it
                    // propagates to the caller instead of being shown as a reset error.
                    result.throwOnFailure()
                }
                try {
                    if (resumed) {
                        // On resume a failed API call is rethrown inside the try block, so it is
                        // handled exactly like a failure thrown without suspending.
                        result.throwOnFailure()
                    } else {
                        val interactor = viewModel.interactor
                        val account = viewModel.account
                        val leverage = viewModel.leverage
                        label = 1
                        val repository = interactor.repository
                        val accountNumber = account.number
                        val value = leverage.value
                        // The API call's value is not used. Any result other than the marker is
                        // replaced with Unit, because only completion or failure matters here.
                        var awaited = SuspendCalls.awaitCall(repository.api.resetLeverage(accountNumber, value), this)
                        if (awaited !== suspended) {
                            awaited = Unit
                        }
                        if ((if (awaited !== suspended) Unit else awaited) === suspended) {
                            return suspended
                        }
                    }
                    // Reached both on the immediate path and after resume, and only when the reset
                    // call did not throw.
                    LeverageViewModel.notifyLeverageReset(viewModel)
                    LeverageViewModel.trackLeverageReset(viewModel)
                    screen.dialog.close()
                } catch (error: Throwable) {
                    // The reset event is posted first, for every failure type, before any message
                    // or dismissal.
                    val resetEvents = viewModel.resetEvents
                    resetEvents.tryPost(Unit)
                    // A SilentException closes the screen without showing a message.
                    if (error is SilentException) {
                        screen.dismiss()
                    } else {
                        // A NoConnectionException gets the no-network text. Every other error gets
                        // the try-later text. Both messages use the same icon and arguments.
                        val message = if (error is NoConnectionException) {
                            UiMessage(
                                ErrorIcon(),
                                TextSource.fromRes(R.string.error_no_network_message), null, null,
                                null, 124
                            )
                        } else {
                            UiMessage(
                                ErrorIcon(),
                                TextSource.fromRes(R.string.error_try_later_message), null, null, null,
                                124
                            )
                        }
                        viewModel.messages.show(message)
                    }
                }
                return Unit
            }
            5 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Runs a single device verification through the repository and returns Unit
                    // once it completes.
                    val repository = receiver as DeviceVerificationRepository
                    label = 1
                    if (repository.verify(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            6 -> {
                // Observes the alerts repository and collects into a CollectorSwitch bound to the
                // controller. distinctUntilChanged drops consecutive equal values, so the
                // collector sees only real changes.
                val controller = receiver as AlertsController
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val changes = controller.repository.observe().distinctUntilChanged()
                    val collector = CollectorSwitch(8, controller)
                    label = 1
                    if (changes.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            7 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Refreshes the session once through the view model's refresher.
                    val refresher = (receiver as SessionViewModel).refresher
                    label = 1
                    if (refresher.refresh(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            8 -> {
                // Asks for the legacy-account experiment variant, then fills one of two child
                // containers depending on whether that variant is enabled.
                val fragment = receiver as TabTradeFragment
                val variant: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    // On resume, the result is the variant that getVariant produced after
                    // suspending.
                    variant = result
                } else {
                    result.throwOnFailure()
                    val experimentManager = fragment.experimentManager
                    val experiment = Experiment.LEGACY_ACCOUNT
                    label = 1
                    variant = experimentManager.getVariant(experiment, this)
                    if (variant === suspended) {
                        return suspended
                    }
                }
                // Enabled puts the trade account child in tradeAccountFragment. Otherwise the mini
                // account card child goes in miniAccountCardFragment. Each child is built by its
                // own FactoryLambda.
                if ((variant as ExperimentVariant).isEnabled()) {
                    ChildFragments.showChild(
                        fragment, R.id.tradeAccountFragment, null,
                        FactoryLambda(fragment, 3)
                    )
                } else {
                    ChildFragments.showChild(
                        fragment, R.id.miniAccountCardFragment, null,
                        FactoryLambda(fragment, 4)
                    )
                }
                return Unit
            }
            9 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Connects the quotes session once.
                    val session = (receiver as QuotesFeed).session
                    label = 1
                    if (session.connect(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            10 -> {
                // This body has three resume points. Label 1 gets the instrument, label 2 gets the
                // throttled stream, and label 3 means the final collection is done. Label 2 is
                // checked first because it skips straight to the collection step.
                val viewModel = receiver as CalculatorViewModel
                val throttled: Any?
                if (label == 2) {
                    result.throwOnFailure()
                    throttled = result
                } else {
                    val loaded: Any?
                    if (label != 0) {
                        if (label != 1) {
                            // Label 3 means the final collection has already ended, so the body
                            // returns without doing anything more.
                            if (label != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            result.throwOnFailure()
                            return Unit
                        }
                        result.throwOnFailure()
                        loaded = result
                    } else {
                        result.throwOnFailure()
                        label = 1
                        // Looks up the view model's symbol in its instruments source. The result
                        // may be null.
                        loaded = SuspendCalls.awaitResult(viewModel.instruments, viewModel.symbol, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    // With no instrument for the symbol, the body ends and nothing is calculated
                    // or collected.
                    val instrument = loaded as InstrumentInfo? ?: return Unit
                    // Set before throttle, so a suspension there resumes in the label-2 branch
                    // with the stream.
                    label = 2
                    val calculator = viewModel.calculator
                    val amountState = viewModel.amountState
                    val leverageState = viewModel.leverageState
                    val leverageFlow = FlowKindWrapper(leverageState, 7)
                    val priceState = viewModel.priceState
                    val priceFlow = FlowKindWrapper(priceState, 7)
                    val currencyState = viewModel.currencyState
                    val accountState = viewModel.accountState
                    // Each new amount cancels the previous calculation through transformLatest.
                    // The new one combines leverage, price, currency and account with the
                    // instrument. Results are mapped by a second transformLatest, wrapped with a
                    // DefaultValueLambda by FlowUtils.startWith, and passed to a lambda bound to
                    // the calculator. Consecutive repeats are then dropped.
                    val calculations = FlowUtils.startWith(
                                DefaultValueLambda(20, null),
                                amountState.transformLatest(
                                        CalculationLambda(null, calculator, leverageFlow, priceFlow, currencyState, accountState, instrument)
                                    ).transformLatest(
                                    ResultMapLambda(3, null, 8)
                                )
                            ).onEach(
                            StateCollectLambda(calculator, null, 11)
                        ).distinctUntilChanged()
                    // Uses a 0.3 second window. throttle is a suspending call here, so its return
                    // is also checked against the marker.
                    throttled = FlowTiming.throttle(calculations, Durations.of(0.3, TimeScale.SECONDS))
                    if (throttled === suspended) {
                        return suspended
                    }
                }
                val values = throttled as Stream
                val collector = StateCollectLambda(viewModel, null, 2)
                // Marks the last step, so the resume after the collection ends returns Unit.
                label = 3
                if (suspend { values.collectLatest(collector) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                    return suspended
                }
                return Unit
            }
            11 -> {
                // Builds an accounts request, sets two params on it, executes it, and collects the
                // response with a ResponseLambda bound to the view model. Whatever the collection
                // returns becomes the body's result.
                val viewModel = receiver as AccountsRequestViewModel
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    // On resume, the collection's outcome is returned as is.
                    return result
                } else {
                    result.throwOnFailure()
                    val request = viewModel.requestFactory.create()
                    val params = request.params
                    params.platform = "MTA"
                    params.event = "accounts_requested"
                    val response = request.execute()
                    val handler = ResponseLambda(viewModel, null, 3)
                    label = 1
                    val collected = response.collect(handler, this)
                    // When the response collection finishes without suspending, its value is
                    // returned directly.
                    return if (collected !== suspended) collected else suspended
                }
            }
            12 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Marks the stored communications as shown and records the time. Both are
                    // written through the storage's property delegates, without a suspension
                    // point.
                    val tracker = (receiver as DefaultCommunicationsEvents).tracker
                    label = 1
                    val storageHolder = tracker.storageHolder
                    val storage = storageHolder.storage as StoredCommunicationsStorage
                    val shownDelegate = storage.shownDelegate
                    val properties = StoredCommunicationsStorage.properties
                    // Each delegate write takes the storage object, the property descriptor from
                    // properties and the new value.
                    shownDelegate.setValue(storage, properties[3], true)
                    val date: Date = SupportUtils.parseOptionalLongOrNullWithMessage(tracker.clock)
                    // The storage is read from the holder again before the time is written, rather
                    // than reusing the earlier reference.
                    val updatedStorage = storageHolder.storage as StoredCommunicationsStorage
                    updatedStorage.shownAtDelegate.setValue(updatedStorage, properties[4], date)
                    if (Unit === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            13 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Collects the tier card model's state into the view with collectLatest. A
                    // null model or null state ends the body at once with Unit, and label stays 0.
                    val view = receiver as TierCardView
                    val model = view.model
                    if (model != null) {
                        val state = model.state
                        if (state != null) {
                            val collector = StateCollectLambda(view, null, 3)
                            label = 1
                            if (suspend { state.collectLatest(collector) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                return Unit
            }
            14 -> {
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    loaded = result
                } else {
                    result.throwOnFailure()
                    // Loads the profile once through ProfileRepository and returns its payload as
                    // the body's result.
                    val repository = (receiver as ProfileLoader).repository as ProfileRepository
                    label = 1
                    loaded = repository.load(false, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // The immediate and the resumed results go through the same cast, so both must be
                // a ProfileResult.
                return (loaded as ProfileResult).payload
            }
            15 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Clears the notifications store once. The clear call's own result is
                    // discarded, and the body returns Unit.
                    val store = (receiver as NotificationsInteractor).store
                    label = 1
                    val cleared = store.clear(this)
                    if ((if (cleared !== suspended) Unit else cleared) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            16 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    return result
                } else {
                    result.throwOnFailure()
                    // Maps the version provider's updates through MappedFlow and returns the first
                    // mapped value as the body's result.
                    val source = (receiver as VersionLoader).source
                    val updates = source.provider.updates()
                    val mapped = MappedFlow(7, updates, source)
                    label = 1
                    // first() stops collecting after one value, and throws NoSuchElementException
                    // if the flow completes without emitting.
                    val first = suspend { mapped.first() }.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
                    return if (first !== suspended) first else suspended
                }
            }
            17 -> {
                // Seeds the header menu store from preferences, then collects the store state into
                // a lambda bound to the view model until the collection ends.
                val viewModel = receiver as HeaderMenuViewModel
                val preferences = viewModel.preferences
                val store = viewModel.store
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The visible count falls back to 3 when HEADER_MENU_VISIBLE_COUNT has no
                    // stored value. The store is updated before the collection below begins.
                    store.update(
                        HeaderMenuState(
                            preferences.menuItems(),
                            preferences.prefs.getInt("HEADER_MENU_VISIBLE_COUNT", 3)
                        )
                    )
                    val state = store.state as ValueFlow
                    val stateFlow = FlowKindWrapper(state, 7)
                    val collector = StateCollectLambda(viewModel, null, 9)
                    label = 1
                    if (suspend { stateFlow.collectLatest(collector) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            18 -> {
                // Shows loading, loads a stream for the holder's input, then collects it into the
                // view model. A failure in either step replaces the screen state with a
                // full-screen error whose retry lambda is bound to the view model.
                val viewModel = receiver as ScreenLoaderViewModel
                val screenState = viewModel.screenState
                // Loading is set only on first entry and outside the try block, so a resume never
                // puts the screen back into loading.
                if (label == 0) {
                    result.throwOnFailure()
                    screenState.updateState(null, ScreenLoading.INSTANCE)
                } else if (label != 1 && label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // Resumed after the collection finished. A failure here still goes to the
                    // error state.
                    if (label == 2) {
                        result.throwOnFailure()
                    } else {
                        val source: Any?
                        if (label == 1) {
                            result.throwOnFailure()
                            source = result
                        } else {
                            val loader = viewModel.loader
                            val input = viewModel.holder.input as ValueFlow
                            // Set before load, so a suspension there resumes in the label-1
                            // branch.
                            label = 1
                            source = loader.load(input, this)
                            if (source === suspended) {
                                return suspended
                            }
                        }
                        // flowOn moves the upstream work onto the IO dispatcher. The collector
                        // itself keeps running in the caller's context.
                        val flow = (source as Stream).flowOn((viewModel.dispatchers as DispatcherProvider).io())
                        val collector = StateCollectLambda(viewModel, null, 12)
                        label = 2
                        if (suspend { flow.collectLatest(collector) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                            return suspended
                        }
                    }
                } catch (error: Throwable) {
                    val errorState = ScreenError(error, ErrorStyle.FULLSCREEN, RetryLambda(9, viewModel))
                    screenState.updateState(null, errorState)
                }
                return Unit
            }
            19 -> {
                // Moves the sync state to started, then to finished or to failed. A failure is
                // logged before SyncFailed is published.
                val viewModel = receiver as SyncViewModel
                val state = viewModel.state
                // Read before label becomes 1, so the try block can still tell a resume from a
                // first entry.
                val resumed = label != 0
                if (resumed) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    // A failed first input escapes before SyncStarted is set and is neither logged
                    // nor published.
                    result.throwOnFailure()
                }
                try {
                    if (resumed) {
                        result.throwOnFailure()
                    } else {
                        state.updateState(null, SyncStarted.INSTANCE)
                        val syncer = viewModel.syncer
                        label = 1
                        if (syncer.sync(this) === suspended) {
                            return suspended
                        }
                    }
                    // Reached immediately or after resume, and only when sync did not throw.
                    state.updateState(null, SyncFinished.INSTANCE)
                } catch (error: Throwable) {
                    viewModel.logger().error(error)
                    val failed = SyncFailed(error)
                    state.updateState(null, failed)
                }
                return Unit
            }
            20 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Collects the model's chip state into the view's renderChip method through a
                    // method-reference lambda. A null model or chip state ends the body at once.
                    val view = receiver as NextQuarterTierView
                    val model = view.model
                    if (model != null) {
                        val chipState = model.chipState
                        if (chipState != null) {
                            val renderChip = MethodRefLambda(
                                2, view, NextQuarterTierView::class.java, "renderChip",
                                "renderChip(Lcom/miralio/premier/impl/presentation/root/models/NextQuarterTierUiModel\$ConverterChipState;)V",
                                4, 27
                            )
                            label = 1
                            if (suspend { chipState.collectLatest(renderChip) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                return Unit
            }
            21 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Follows the same pattern for the scale of PremierScaleView, with a
                    // ViewCollectLambda as the collector. Nothing is collected if the model or
                    // scale is null.
                    val view = receiver as PremierScaleView
                    val model = view.model
                    if (model != null) {
                        val scale = model.scale
                        if (scale != null) {
                            val collector = ViewCollectLambda(view, null, 8)
                            label = 1
                            if (suspend { (scale as Stream).collectLatest(collector) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                return Unit
            }
            22 -> {
                // Collects the view model's events through a CatchingCollector. It wraps an
                // EmitLambda around a CollectorSwitch, plus a CatchLambda, all bound to the view
                // model.
                val viewModel = receiver as ProcessViewModel
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val events = viewModel.events
                    val onError = CatchLambda(viewModel, null, 21)
                    val collector = CollectorSwitch(11, viewModel)
                    label = 1
                    val emit = EmitLambda(29, collector, viewModel)
                    // Any result other than the marker becomes Unit. Only a real suspension is
                    // passed up.
                    var collected = events.collect(CatchingCollector(emit, onError, 0), this)
                    if (collected !== suspended) {
                        collected = Unit
                    }
                    if ((if (collected !== suspended) Unit else collected) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            23 -> {
                // Exports trading events to a file in the app cache directory, then opens a
                // create-document request titled with that file's name. An export or launch error
                // is logged and shown in an error dialog.
                val fragment = receiver as TradingEventsFragment
                val resumed = label != 0
                if (resumed) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    // A failed first input is rethrown outside the try block, so it skips the
                    // logging and the error dialog.
                    result.throwOnFailure()
                }
                try {
                    val exported: Any?
                    if (resumed) {
                        result.throwOnFailure()
                        exported = result
                    } else {
                        val viewModel = fragment.requireViewModel()
                        val cacheDir: File = fragment.requireContext().cacheDir
                        label = 1
                        exported = viewModel.exportEvents(cacheDir, this)
                        if (exported === suspended) {
                            return suspended
                        }
                    }
                    val file = exported as File
                    // The file is stored on the fragment before the picker is launched.
                    fragment.exportedFile = file
                    val intent = Intent("android.intent.action.CREATE_DOCUMENT")
                    intent.addCategory("android.intent.category.OPENABLE")
                    intent.setType("*/*")
                    intent.putExtra("android.intent.extra.TITLE", file.name)
                    fragment.createDocumentLauncher.launch(intent)
                } catch (error: Exception) {
                    fragment.logger.error(error)
                    ErrorDialogs.showError(fragment, error, null, 6)
                }
                return Unit
            }
            24 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    return result
                } else {
                    result.throwOnFailure()
                    // Returns the first value emitted by a DefaultValueLambda. This kind never
                    // reads its receiver.
                    val defaults = DefaultValueLambda(20, null)
                    label = 1
                    val first = suspend { defaults.first() }.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
                    return if (first !== suspended) first else suspended
                }
            }
            25 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    return result
                } else {
                    result.throwOnFailure()
                    // Returns the first value of the status checker's accounts stream.
                    val accounts = ((receiver as StatusChecker).accountsRepository as AccountsRepository).observeAccounts(false)
                    label = 1
                    val first = suspend { accounts.first() }.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
                    return if (first !== suspended) first else suspended
                }
            }
            26 -> {
                // label holds the orders count set in create()
                val count = label
                // No step here suspends, so this body always runs in one pass.
                result.throwOnFailure()
                val fragment = receiver as FullScreenHeaderFragment
                val ordersCount: View = (fragment.requireBinding() as FullScreenHeaderBinding).ordersCount
                // A count of 0 or less hides the badge, and 5 shows it. The badge model is set
                // either way, so a count of 0 still puts the text 0 on the hidden badge.
                ordersCount.visibility = if (count > 0) View.VISIBLE else View.GONE
                (fragment.requireBinding() as FullScreenHeaderBinding).ordersCount.setModel(
                    BadgeModel(count.toString(), CounterBadgeStyle.INSTANCE)
                )
                return Unit
            }
            27 -> {
                // Fetches tier availability once, then publishes preferred, elite and signature
                // sections in that order. Each section is built from its own icon, label and
                // availability value.
                val viewModel = receiver as TierAvailabilityViewModel
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    loaded = result
                } else {
                    result.throwOnFailure()
                    val repository = viewModel.repository
                    label = 1
                    loaded = repository.api.getAvailability(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // The immediate result and the resumed result both have to be TierAvailability.
                val availability = loaded as TierAvailability
                val tiers = viewModel.tiers
                val preferred = availability.preferred
                val preferredItems = TierItemsFactory.createItems(
                    R.drawable.premier_preferred_icon,
                    R.string.premier_view_label_preferred, preferred
                )
                val preferredSection = TierSectionMapper.toSection(preferredItems)
                val elite = availability.elite
                val eliteSection = TierSectionMapper.toSection(
                    TierItemsFactory.createItems(
                        R.drawable.premier_elite_icon,
                        R.string.premier_view_label_elite, elite
                    )
                )
                val signature = availability.signature
                // All three sections go to the tiers in a single publish call.
                tiers.publish(
                    kotlin.collections.d0_2.j(
                        arrayOf(
                            preferredSection, eliteSection,
                            TierSectionMapper.toSection(
                                TierItemsFactory.createItems(
                                    R.drawable.premier_signature_icon,
                                    R.string.premier_view_label_signature, signature
                                )
                            )
                        )
                    )
                )
                return Unit
            }
            28 -> {
                // Checks the stop-out experiment. When it is enabled, positions are collected into
                // the view model, with consecutive items sharing the same KeySelectorLambda key
                // dropped. Otherwise items gets one fixed publish and the body ends.
                val viewModel = receiver as StopOutViewModel
                val variant: Any?
                if (label != 0) {
                    if (label != 1) {
                        // Label 2 means the positions collection has ended.
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.throwOnFailure()
                        return Unit
                    }
                    result.throwOnFailure()
                    variant = result
                } else {
                    result.throwOnFailure()
                    val experimentManager = viewModel.experimentManager
                    val experiment = Experiment.STOP_OUT_EXPLAINED
                    label = 1
                    variant = experimentManager.getVariant(experiment, this)
                    if (variant === suspended) {
                        return suspended
                    }
                }
                if ((variant as ExperimentVariant).isEnabled()) {
                    val positions = (viewModel.positions as PositionsRepository).observePositions()
                    val distinctPositions = TaggedFlow(positions, 11).distinctUntilChangedBy(KeySelectorLambda(11))
                    val collector = StateCollectLambda(viewModel, null, 27)
                    // Set before collecting, so the resume after collection ends returns Unit
                    // through the label-2 check.
                    label = 2
                    if (suspend { distinctPositions.collectLatest(collector) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                        return suspended
                    }
                } else {
                    viewModel.items.publish(kotlin.collections.n0_2.d)
                }
                return Unit
            }
            else -> {
                // Kind 29, and any kind outside 0 to 28, ends here and scrolls without suspending.
                // A failed input is rethrown before the scroll.
                result.throwOnFailure()
                // label still holds the index passed to the constructor
                (receiver as ListScroller).scrollTo(label, 0)
                return Unit
            }
        }
    }
}
