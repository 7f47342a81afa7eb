/*
 * Runs four coroutine bodies from one SuspendLambda class, chosen by kind. Kind 0 combines a
 * TerminalViewModel's chart flows, kind 1 combines a selection flow with four others, kind 2 loads
 * orders and builds an order flow, and kind 3 closes the order named by an OrderEvent and
 * dispatches the outcome. invoke casts its two arguments, builds a fresh instance of the same kind
 * from the stored dependencies and starts invokeSuspend on it. invokeSuspend branches on kind and
 * then on label. Before each suspending call it parks its locals in the shared fields and sets
 * label; on resumption it reads them back and takes the call's value from result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.buffers

import app.collectors.ForwardingCollector
import app.combine.CombinedFlow
import app.common.InstrumentWithIndicators
import app.consumers.EffectConsumer
import app.data.OrderFlow
import app.data.OrdersRepository
import app.domain.ChartSelection
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.effects.EffectDispatcher
import app.effects.EffectHandler
import app.events.OrderEffect
import app.events.OrderEvent
import app.events.OrderFailed
import app.events.OrderLoaded
import app.events.OrderOutcome
import app.flows.FlowFromLambda
import app.forms.OrderForm
import app.instruments.InstrumentsRepository
import app.lookup.InstrumentLookup
import app.mapping.MappedFlow
import app.orders.OrderStateUpdater
import app.orders.OrdersViewModel
import app.selection.SelectionCombiner
import app.status.Loading
import app.trading.OrdersService
import app.usecases.CloseOrderUseCase
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.OrderFactoryTransform
import com.google.android.recaptcha.internal.h6_2
import app.async.d0_2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.async.n1_2
import kotlinx.coroutines.flow.MutableStateFlow
import app.async.u_2
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import terminal.account.view.FlowKindWrapper
import unnamed.SelectionRepository

/**
 * Several coroutine bodies sharing one class; [kind] selects the body that runs.
 */
class TerminalLoadFlow : SuspendLambda, Function3<Any?, Any?, Continuation<Unit>, Any?> {

    /**
     * Resume point within the current kind's body. It is 0 on the first run and is raised before
     * each suspending call; any value a body does not handle throws IllegalStateException.
     */
    var label: Int = 0
    /**
     * Per-call argument: the FlowCollector for kinds 0 to 2, and in kind 3 the found Order, kept
     * across the lookup and close calls.
     */
    var firstArg: Any? = null
    /**
     * Per-call value: the Instrument, ChartSelection or OrderForm for kinds 0 to 2, and the
     * EffectConsumer for kind 3.
     */
    var secondArg: Any? = null
    /**
     * Fixed by the constructor used and never changed; it selects both the invoke branch and the
     * invokeSuspend branch.
     */
    val kind: Int
    /**
     * Holds the TerminalViewModel for kind 0, the first MappedFlow for kind 1, the OrdersViewModel
     * for kind 2 and the OrdersRepository for kind 3.
     */
    val owner: Any?
    var dependency: Any? = null
    /**
     * Like dependency and thirdDependency, this is set by the kind 1 and kind 3 constructors and
     * reused by kinds 0 and 2 to keep locals across a suspension.
     */
    var secondDependency: Any? = null
    var thirdDependency: Any? = null
    /**
     * Holds the SelectionRepository in kind 1 and the OrderEvent in kind 3, and saves the
     * collector while kinds 0 and 2 are suspended.
     */
    var subject: Any? = null
    /**
     * Holds the selected Instrument in kind 1 (and saves it across suspension in kind 0), the
     * OrdersService in kind 2, and the looked-up Instrument in kind 3.
     */
    var instrument: Any? = null

    /**
     * Kind 3: owner is the repository used to find the order, and the three dependencies serve the
     * instrument lookup, the close call and the effect dispatch.
     */
    constructor(
        owner: OrdersRepository,
        instruments: InstrumentsRepository,
        closeOrder: CloseOrderUseCase,
        effects: EffectDispatcher,
        continuation: Continuation<Any?>?
    ) : super(3, continuation) {
        kind = 3
        this.owner = owner
        dependency = instruments
        secondDependency = closeOrder
        thirdDependency = effects
    }

    /**
     * Kind 0 needs only the view model; the chart flows are read from it when the body starts.
     */
    constructor(viewModel: TerminalViewModel, continuation: Continuation<Any?>?) : super(3, continuation) {
        kind = 0
        owner = viewModel
    }

    /**
     * Kind 2 keeps the service in the instrument field.
     */
    constructor(
        continuation: Continuation<Any?>?,
        ordersViewModel: OrdersViewModel,
        service: OrdersService
    ) : super(3, continuation) {
        kind = 2
        owner = ordersViewModel
        instrument = service
    }

    /**
     * Kind 1 holds the repository, the four flows combined with the selection flow, and the
     * instrument passed to SelectionCombiner.
     */
    constructor(
        continuation: Continuation<Any?>?,
        source: SelectionRepository,
        selectionFlow: MappedFlow,
        secondFlow: MappedFlow,
        thirdFlow: Flow<*>,
        fourthFlow: Flow<*>,
        selected: Instrument
    ) : super(3, continuation) {
        kind = 1
        subject = source
        owner = selectionFlow
        dependency = secondFlow
        secondDependency = thirdFlow
        thirdDependency = fourthFlow
        instrument = selected
    }

    /**
     * Each call gets its own instance, so the label and saved fields of one run never mix with
     * another's. The receiver serves only as a template of dependencies.
     */
    override fun invoke(first: Any?, second: Any?, completion: Continuation<Unit>): Any? {
        when (kind) {
            0 -> {
                val collector = first as FlowCollector
                val lambda = TerminalLoadFlow(owner as TerminalViewModel, completion as Continuation<Any?>)
                lambda.firstArg = collector
                lambda.secondArg = second
                return lambda.invokeSuspend(Result.success(Unit))
            }
            1 -> {
                val collector = first as FlowCollector
                val lambda = TerminalLoadFlow(
                    completion as Continuation<Any?>,
                    subject as SelectionRepository,
                    owner as MappedFlow,
                    dependency as MappedFlow,
                    secondDependency as Flow<*>,
                    thirdDependency as Flow<*>,
                    instrument as Instrument
                )
                lambda.firstArg = collector
                lambda.secondArg = second
                return lambda.invokeSuspend(Result.success(Unit))
            }
            2 -> {
                val collector = first as FlowCollector
                val lambda = TerminalLoadFlow(
                    completion as Continuation<Any?>,
                    owner as OrdersViewModel,
                    instrument as OrdersService
                )
                lambda.firstArg = collector
                lambda.secondArg = second
                return lambda.invokeSuspend(Result.success(Unit))
            }
            else -> {
                // Kind 3 receives an event and a consumer instead of a collector. The event goes
                // into subject, leaving firstArg free for the Order found later.
                val event = first as OrderEvent
                val consumer = second as EffectConsumer
                val lambda = TerminalLoadFlow(
                    owner as OrdersRepository,
                    dependency as InstrumentsRepository,
                    secondDependency as CloseOrderUseCase,
                    thirdDependency as EffectDispatcher,
                    completion as Continuation<Any?>
                )
                lambda.subject = event
                lambda.secondArg = consumer
                return lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                // Combines the chart state flows of the selected instrument and forwards them to the collector
                val viewModel = owner as TerminalViewModel
                val suspended = COROUTINE_SUSPENDED
                val visibility: MutableStateFlow
                val layersFlow: FlowKindWrapper
                val settings: MutableStateFlow
                val selected: Instrument
                val collector: FlowCollector
                val indicators: Any?
                when (label) {
                    // First entry reads the visibility, layers and settings flows and asks the
                    // indicators repository for the symbol's flow.
                    0 -> {
                        result.getOrThrow()
                        collector = firstArg as FlowCollector
                        selected = secondArg as Instrument
                        visibility = viewModel.visibilityFlow
                        val layersState = viewModel.layersStore.target as MutableStateFlow
                        layersFlow = FlowKindWrapper(layersState, 18)
                        settings = viewModel.settingsStore.target as MutableStateFlow
                        val repository = viewModel.indicatorsRepository
                        val symbol = selected.symbol
                        // The arguments are cleared and the locals parked in fields before label
                        // becomes 1, because this instance is what observe resumes.
                        firstArg = null
                        secondArg = null
                        subject = collector
                        instrument = selected
                        dependency = settings
                        thirdDependency = layersFlow
                        secondDependency = visibility
                        label = 1
                        indicators = repository.observe(symbol)
                        // If observe suspended, execution re-enters at label 1 with the flow in
                        // result; otherwise it falls through with the value directly.
                        if (indicators === suspended) {
                            return suspended
                        }
                    }
                    // Resumed after observe: restores the locals from the fields they were saved
                    // in and rethrows any failure of observe.
                    1 -> {
                        visibility = secondDependency as MutableStateFlow
                        layersFlow = thirdDependency as FlowKindWrapper
                        settings = dependency as MutableStateFlow
                        selected = instrument as Instrument
                        collector = subject as FlowCollector
                        indicators = result.getOrThrow()
                    }
                    // Resumed after the final collection ends; only a failure is rethrown.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val indicatorsFlow = indicators as Flow<*>
                // Four flows go into combine with TradingEventsSubscription as the transform, and
                // distinctUntilChanged drops a result equal to the one before it.
                val combined = combine(
                        visibility,
                        layersFlow,
                        settings,
                        FlowKindWrapper(indicatorsFlow, 19),
                        TradingEventsSubscription(5, null)
                    ).distinctUntilChanged()
                val action = InstrumentWithIndicators(viewModel, selected, null, 25)
                // All saved fields are cleared before the final call, so the suspended instance
                // keeps no references to the flows, the collector or the instrument.
                firstArg = null
                secondArg = null
                subject = null
                instrument = null
                dependency = null
                thirdDependency = null
                secondDependency = null
                label = 2
                u_2.v(collector)
                val forwarding = n1_2(collector, action, 0)
                // Label is already 2, so if this call suspends, resumption goes straight to the
                // label 2 branch.
                if (combined.e(ForwardingCollector(forwarding, 11), this) === suspended) {
                    return suspended
                }
                return Unit
            }
            1 -> {
                val source = subject as SelectionRepository
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    // Single step: builds the combined flow and passes it with the collector to
                    // the final call. Nothing is saved in fields because no later step needs the
                    // locals.
                    0 -> {
                        result.getOrThrow()
                        val collector = firstArg as FlowCollector
                        val selection = secondArg as ChartSelection
                        val loader = h6_2(source, null, 21)
                        val selectionFlow = FlowFromLambda(loader)
                        // The catch with SelectionFallback means an exception from the loader flow
                        // is handled by that handler rather than propagating into combine.
                        val fallback = SelectionFallback(3, null, 2)
                        // SelectionCombiner is the transform over the five flows; it also receives
                        // the repository, the instrument and this call's selection.
                        val flow = combine(
                            selectionFlow.catch(fallback as suspend FlowCollector<Nothing>.(Throwable) -> Unit).distinctUntilChanged(),
                            owner as MappedFlow,
                            dependency as MappedFlow,
                            secondDependency as Flow<*>,
                            thirdDependency as Flow<*>,
                            SelectionCombiner(source, instrument as Instrument, selection, null)
                        )
                        firstArg = null
                        secondArg = null
                        label = 1
                        if (u_2.t(collector, flow, this) === suspended) {
                            return suspended
                        }
                    }
                    // Resumed after the final call; only a failure is rethrown.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                val ordersViewModel = owner as OrdersViewModel
                val suspended = COROUTINE_SUSPENDED
                val target: OrdersViewModel
                val service: OrdersService
                val orders: Any?
                val form: OrderForm
                val collector: FlowCollector
                when (label) {
                    // First entry calls m on the view model state with Loading. It then loads the
                    // orders from the service, saving the collector, form, service and view model
                    // across that call.
                    0 -> {
                        result.getOrThrow()
                        collector = firstArg as FlowCollector
                        form = secondArg as OrderForm
                        val state = ordersViewModel.state
                        // Only the first start switches the state to loading
                        state.m(null, Loading)
                        service = instrument as OrdersService
                        firstArg = null
                        secondArg = null
                        subject = collector
                        dependency = form
                        secondDependency = service
                        thirdDependency = ordersViewModel
                        label = 1
                        orders = service.ordersSource().load(this)
                        if (orders === suspended) {
                            return suspended
                        }
                        // Without suspension, target is the view model from owner. After
                        // resumption it comes from thirdDependency, which holds the same object.
                        target = ordersViewModel
                    }
                    1 -> {
                        target = thirdDependency as OrdersViewModel
                        service = secondDependency as OrdersService
                        form = dependency as OrderForm
                        collector = subject as FlowCollector
                        orders = result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The load result must be a List; it seeds the transform applied to each
                // combination of the form's source and selected state.
                val list = orders as List<*>
                val source = form.source
                val selectedState = form.selectedState
                val transform = OrderFactoryTransform(target, list, null, 11)
                // transformLatest cancels the running transform when a new combined value arrives,
                // so only the latest form state produces output.
                val latest = CombinedFlow(source, selectedState, transform, 7).transformLatest(OrderFactoryTransform(null, form, target, 10))
                val ordersFlow = OrderFlow(3, latest, target, service, form)
                val mapped = MappedFlow(ordersFlow, 7)
                // The updater takes owner directly, which is the same view model as target.
                val updater = OrderStateUpdater(ordersViewModel, null, 0)
                val flow = d0_2(mapped, updater)
                // Fields are cleared before the final call, so the suspended instance holds no
                // loaded data; on resumption, label 2 only rethrows a failure.
                firstArg = null
                secondArg = null
                subject = null
                dependency = null
                secondDependency = null
                thirdDependency = null
                label = 2
                if (u_2.t(collector, flow, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            else -> {
                // Steps: label 0 finds the order, label 1 resumes after that, label 2 resumes
                // after the instrument lookup, and label 3 resumes after the close call. The run
                // block yields the outcome dispatched afterwards.
                val event = subject as OrderEvent?
                val consumer = secondArg as EffectConsumer
                val suspended = COROUTINE_SUSPENDED
                val outcome: OrderOutcome = run {
                    val order: Order
                    val selected: Instrument
                    // Resumed after closeOrder.execute: a failure becomes OrderFailed, while
                    // success falls through to OrderLoaded with the saved order and instrument.
                    if (label == 3) {
                        selected = instrument as Instrument
                        order = firstArg as Order
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            return@run OrderFailed(e)
                        }
                    } else {
                        val lookup: Any?
                        if (label == 2) {
                            order = firstArg as Order
                            // The lookup result is read outside any try, so a lookup failure
                            // leaves this body without an effect being dispatched.
                            lookup = result.getOrThrow()
                        } else {
                            val found: Any?
                            when (label) {
                                0 -> {
                                    result.getOrThrow()
                                    val repository = owner as OrdersRepository
                                    // The event must be non-null on this first step; subject is
                                    // cleared right after, since the event is not read again.
                                    val orderId = event!!.orderId
                                    subject = null
                                    secondArg = consumer
                                    label = 1
                                    // On resumption, label 1 reads the found order from result,
                                    // and a failure of findOrder is rethrown there.
                                    found = repository.findOrder(orderId, this)
                                    if (found === suspended) {
                                        return suspended
                                    }
                                }
                                1 -> found = result.getOrThrow()
                                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            // When no order exists for the id, the body ends with Unit and no
                            // effect is dispatched.
                            order = (found as Order?) ?: return Unit
                            val instruments = dependency as InstrumentsRepository
                            val symbol = order.symbol
                            subject = null
                            secondArg = consumer
                            // The order is kept in firstArg so that labels 2 and 3 can restore it
                            // after the lookup and the close call.
                            firstArg = order
                            label = 2
                            lookup = InstrumentLookup.find(instruments, symbol, this)
                            if (lookup === suspended) {
                                return suspended
                            }
                        }
                        selected = lookup as Instrument
                        try {
                            val closeOrder = secondDependency as CloseOrderUseCase
                            subject = null
                            secondArg = consumer
                            firstArg = order
                            instrument = selected
                            label = 3
                            // The value returned by execute is ignored. If the call does not
                            // suspend, the run block continues to OrderLoaded with the order and
                            // instrument still in locals.
                            if (closeOrder.execute(order, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            return@run OrderFailed(e)
                        }
                    }
                    try {
                        OrderLoaded(order, selected)
                    } catch (e: Throwable) {
                        OrderFailed(e)
                    }
                }
                // OrderLoaded and OrderFailed are both wrapped in one OrderEffect and dispatched
                // to the consumer given to invoke.
                val effects = thirdDependency as EffectDispatcher
                val effect = OrderEffect(outcome)
                (effects.handler as EffectHandler).dispatch(effect, consumer)
                return Unit
            }
        }
    }
}
