/*
 * Runs one chart command type by handing it to a single suspending continuation inside this
 * handler's own coroutine scope. Each constructor fixes the pairing: it sets kind, stores the
 * continuation as target, sets key to the accepted command class, and builds the scope. The scope
 * combines a SupervisorJob, a handler made from a logger tagged with label, and the constructor's
 * target argument. EffectRouter looks this handler up by key and calls handle. handle checks the
 * command against the type for kind and launches the continuation with the command and store
 * without waiting. close cancels the scope.
 */
package app.effects

import account.create.CreateAccountErrorHandler
import app.buffers.TerminalLoadFlow
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.OrderCreateContinuation
import confirmation.ConfirmationFlow
import app.coroutine3.SwitchSuspendLambda
import account.details.flows.CommissionLambda
import g22.a1_2
import g22.x_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.chart.layers.CoroutineErrorHandler
import app.logging.Logger2
import app.orderedit.PageFlowLambda
import account.repository2.SuspendBody
import app.chart.state.ChartCommand
import app.chart.state.ClearCacheAction
import app.chart.state.DismissAction
import app.chart.state.EffectType10
import app.chart.state.EffectType4
import app.chart.state.EffectType5
import app.chart.state.EffectType7
import app.chart.state.FlowEffect
import app.chart.state.HandleMiraRioRequest
import app.chart.state.ListenMiraRioCommands
import state.LocalScreenAction
import app.chart.state.SendCommand
import app.chart.state.ShowMarketClosingHours
import app.chart.state.ShowOrderDeleteResult
import store.Store
import kotlin.reflect.KClass

// kind selects which effect type this handler accepts and how target is used for it
class ScopedEffectHandler : CombinedListener {
    /**
     * Set once by the constructor and switched on in handle; it must map to the same command class
     * as key, or every command routed here is silently ignored.
     */
    private val kind: Int
    /**
     * Holds the continuation, not the target argument; handle casts it back to the type that
     * kind's constructor took, so kind and this object's type must agree.
     */
    private val target: Any
    /**
     * The class EffectRouter indexes this handler under; in every constructor it equals the type
     * handle checks for the kind set there.
     */
    override val key: KClass<out ChartCommand>
    /**
     * Because of the SupervisorJob, one failed launch does not cancel the scope or other commands
     * still running in it.
     */
    private val scope: CoroutineScope

    /**
     * Kind 8 pairs EffectType7 with a CommissionLambda. Kinds 6 and 10 use the same continuation
     * type, so kind alone decides which command is accepted.
     */
    constructor(label: String, target: x_2, continuation: CommissionLambda) {
        kind = 8
        this.target = continuation
        key = EffectType7::class
        // The label is used only to tag this logger, which goes into the scope's handler.
        val logger = Logger2.createTagFromString(label)
        // The target argument becomes part of the scope's context and is not kept as a field; only
        // the continuation is stored.
        scope = CoroutineScope(SupervisorJob() + CreateAccountErrorHandler(logger) + target)
    }

    // marker only tells this overload apart
    constructor(label: String, target: x_2, continuation: CommissionLambda, marker: Byte) {
        kind = 10
        this.target = continuation
        key = EffectType10::class
        val logger = Logger2.createTagFromString(label)
        scope = CoroutineScope(SupervisorJob() + CreateAccountErrorHandler(logger) + target)
    }

    constructor(
        label: String,
        target: x_2,
        continuation: SwitchSuspendLambda,
    ) {
        kind = 3
        this.target = continuation
        key = ShowOrderDeleteResult::class
        val logger = Logger2.createTagFromString(label)
        scope = CoroutineScope(SupervisorJob() + CreateAccountErrorHandler(logger) + target)
    }

    constructor(
        label: String,
        target: x_2,
        continuation: CoroutineErrorHandler,
    ) {
        kind = 9
        this.target = continuation
        key = ShowMarketClosingHours::class
        val logger = Logger2.createTagFromString(label)
        scope = CoroutineScope(SupervisorJob() + CreateAccountErrorHandler(logger) + target)
    }

    constructor(label: String, target: x_2, continuation: PageFlowLambda) {
        kind = 7
        this.target = continuation
        key = SendCommand::class
        val logger = Logger2.createTagFromString(label)
        scope = CoroutineScope(SupervisorJob() + CreateAccountErrorHandler(logger) + target)
    }

    /**
     * Kind 6 pairs EffectType5 with a CommissionLambda.
     */
    constructor(label: String, target: a1_2, continuation: CommissionLambda) {
        kind = 6
        this.target = continuation
        key = EffectType5::class
        val logger = Logger2.createTagFromString(label)
        scope = CoroutineScope(SupervisorJob() + CreateAccountErrorHandler(logger) + target)
    }

    constructor(
        label: String,
        target: a1_2,
        continuation: OrderCreateContinuation,
    ) {
        kind = 1
        this.target = continuation
        key = ClearCacheAction::class
        val logger = Logger2.createTagFromString(label)
        scope = CoroutineScope(SupervisorJob() + CreateAccountErrorHandler(logger) + target)
    }

    constructor(label: String, target: a1_2, continuation: TerminalLoadFlow) {
        kind = 5
        this.target = continuation
        key = EffectType4::class
        val logger = Logger2.createTagFromString(label)
        scope = CoroutineScope(SupervisorJob() + CreateAccountErrorHandler(logger) + target)
    }

    constructor(
        label: String,
        target: a1_2,
        continuation: ConfirmationFlow,
    ) {
        kind = 2
        this.target = continuation
        key = ListenMiraRioCommands::class
        val logger = Logger2.createTagFromString(label)
        scope = CoroutineScope(SupervisorJob() + CreateAccountErrorHandler(logger) + target)
    }

    /**
     * Kind 0 pairs FlowEffect with a SuspendBody. Kinds 4 and 11 take the same continuation type,
     * and the marker parameter's type picks among them.
     */
    constructor(label: String, target: a1_2, continuation: SuspendBody) {
        kind = 0
        this.target = continuation
        key = FlowEffect::class
        val logger = Logger2.createTagFromString(label)
        scope = CoroutineScope(SupervisorJob() + CreateAccountErrorHandler(logger) + target)
    }

    // marker only tells this overload apart
    constructor(label: String, target: a1_2, continuation: SuspendBody, marker: Byte) {
        kind = 4
        this.target = continuation
        key = DismissAction::class
        val logger = Logger2.createTagFromString(label)
        scope = CoroutineScope(SupervisorJob() + CreateAccountErrorHandler(logger) + target)
    }

    // marker only tells this overload apart
    constructor(
        label: String,
        target: a1_2,
        continuation: SuspendBody,
        marker: Char,
    ) {
        kind = 11
        this.target = continuation
        key = HandleMiraRioRequest::class
        val logger = Logger2.createTagFromString(label)
        scope = CoroutineScope(SupervisorJob() + CreateAccountErrorHandler(logger) + target)
    }

    /**
     * Returns at once, because the continuation runs later in scope. Exceptions from create are
     * not thrown back to the caller, so EffectRouter's try block never sees them. A command whose
     * type does not match kind is dropped without any log.
     */
    override fun handle(effect: ChartCommand, consumer: Store<LocalScreenAction>) {
        when (kind) {
            0 -> {
                // Example: for a kind 0 handler, a FlowEffect launches SuspendBody.create, while a
                // DismissAction passed to the same handler does nothing.
                if (effect is FlowEffect) {
                    scope.launch {
                        (target as SuspendBody).create(effect, consumer)
                    }
                }
            }

            1 -> {
                if (effect is ClearCacheAction) {
                    scope.launch {
                        (target as OrderCreateContinuation).create(effect, consumer)
                    }
                }
            }

            2 -> {
                if (effect is ListenMiraRioCommands) {
                    scope.launch {
                        (target as ConfirmationFlow).create(effect, consumer)
                    }
                }
            }

            3 -> {
                if (effect is ShowOrderDeleteResult) {
                    scope.launch {
                        (target as SwitchSuspendLambda).create(effect, consumer)
                    }
                }
            }

            4 -> {
                // Kind 4 shares SuspendBody with kinds 0 and 11, and only this type check tells
                // their commands apart.
                if (effect is DismissAction) {
                    scope.launch {
                        (target as SuspendBody).create(effect, consumer)
                    }
                }
            }

            5 -> {
                if (effect is EffectType4) {
                    scope.launch {
                        (target as TerminalLoadFlow).create(effect, consumer)
                    }
                }
            }

            6 -> {
                // Kinds 6, 8 and 10 all cast target to CommissionLambda but accept different
                // command types.
                if (effect is EffectType5) {
                    scope.launch {
                        (target as CommissionLambda).create(effect, consumer)
                    }
                }
            }

            7 -> {
                if (effect is SendCommand) {
                    scope.launch {
                        (target as PageFlowLambda).create(effect, consumer)
                    }
                }
            }

            8 -> {
                if (effect is EffectType7) {
                    scope.launch {
                        (target as CommissionLambda).create(effect, consumer)
                    }
                }
            }

            9 -> {
                if (effect is ShowMarketClosingHours) {
                    // The cast succeeds only because the kind 9 constructor stored a
                    // CoroutineErrorHandler as target.
                    scope.launch {
                        (target as CoroutineErrorHandler).create(effect, consumer)
                    }
                }
            }

            10 -> {
                if (effect is EffectType10) {
                    scope.launch {
                        (target as CommissionLambda).create(effect, consumer)
                    }
                }
            }

            else -> {
                // Reached only for kind 11, the one value a constructor sets that has no explicit
                // branch.
                if (effect is HandleMiraRioRequest) {
                    scope.launch {
                        (target as SuspendBody).create(effect, consumer)
                    }
                }
            }
        }
    }

    override fun close() {
        // Cancels every coroutine handle has launched that is still running, and the scope's job
        // with it. A command handled after close starts in an already-cancelled scope, so its
        // continuation does not run.
        scope.cancel()
    }
}
