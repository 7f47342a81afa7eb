/*
 * Packs seven small suspend bodies into one two-argument lambda class and picks one by the integer
 * kind. Each body runs as a labelled state machine. A caller builds an instance holding a kind, a
 * captured object and sometimes a flag. invoke asks create for a fresh copy bound to the given
 * continuation and runs invokeSuspend on that copy with Unit. For kinds 3, 4 and 6 the first
 * invoke argument becomes the flag, while kinds 0, 1, 2 and 5 keep the constructor's flag. Each
 * body sets label before its suspending call and returns the suspended marker if that call
 * suspends; on resume it checks the result and finishes.
 */
package app.tasks

import androidx.lifecycle.Lifecycle
import app.actions.FragmentAction
import app.activation.ActivationTarget
import app.clip.ClipEntries
import app.collecting.Collector
import app.common.TextHelpers
import app.continuations.Continuation
import app.coroutines.SuspendLambda
import app.dispatch.Dispatch
import app.flow.Flows
import app.order.ActionLambda
import app.holder.Holder
import app.intrinsics.CoroutineState.COROUTINE_SUSPENDED
import app.lambda.Mode
import app.mapping.Mapper
import app.platform.ClipboardImpl
import app.brivitec.RalsaRexDependencies
import app.range.SelectionRange
import app.range.SelectionRanges
import app.state.ValueHolder
import app.exd2.ExdSummaryRepository
import app.support.Sources
import app.support.SupportFunctions
import app.support.SupportFunctions.throwOnFailure
import ralsarex.theme.RalsaRexTheme
import app.verification.Dispatcher
import app.verifier.Verificator
import app.trading8.VideoPreviewViewModel
import java.util.Objects
import kotlin.Unit
import kotlin.jvm.functions.Function2

/**
 * Only kind 1 returns something other than Unit, namely the loaded summary; the other kinds finish
 * with Unit or the suspended marker.
 */
class KindedSuspendTask : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Used for kinds 3, 4 and 6, whose flag stays false here and is set by create from the first
     * invoke argument.
     */
    constructor(arg: Any, completion: Continuation<Any?>, kind: Int) : super(2, completion) {
        this.kind = kind
        this.arg = arg
    }

    /**
     * Used for kinds 0, 1 and 2, whose flag is fixed at construction and copied unchanged into
     * every copy that create makes.
     */
    constructor(
        kind: Int,
        arg: Any,
        completion: Continuation<Any?>,
        flag: Boolean
    ) : super(2, completion) {
        this.kind = kind
        this.arg = arg
        this.flag = flag
    }

    /**
     * Always builds kind 5, where arg must be an ActivationTarget.
     */
    constructor(flag: Boolean, arg: ActivationTarget, completion: Continuation<Any?>) : super(2, completion) {
        this.kind = 5
        this.flag = flag
        this.arg = arg
    }

    /**
     * Always returns a new instance with label 0, so each call runs its own state machine and this
     * instance serves only as a template. Example: a kind-3 template invoked as invoke(true, c)
     * yields a kind-3 copy with flag true, bound to c. Any kind above 5 falls to the last branch
     * and becomes kind 6.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<*> {
        return when (kind) {
            0 -> KindedSuspendTask(0, arg, completion, flag)
            1 -> KindedSuspendTask(1, arg, completion, flag)
            2 -> KindedSuspendTask(2, arg, completion, flag)
            5 -> KindedSuspendTask(flag, arg as ActivationTarget, completion)
            4 -> KindedSuspendTask(arg, completion, 4).apply { flag = value as Boolean }
            3 -> KindedSuspendTask(arg, completion, 3).apply { flag = value as Boolean }
            else -> KindedSuspendTask(arg, completion, 6).apply { flag = value as Boolean }
        }
    }

    /**
     * p2 must be a continuation. For kinds 3, 4 and 6, a p1 that is not a Boolean throws
     * ClassCastException before any work starts. The return value is Unit, the kind-1 result, or
     * the suspended marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            4, 3, 6 -> {
                val param = p1 as Boolean
                val task = create(param, p2 as Continuation<Any?>) as KindedSuspendTask
                task.invokeSuspend(Unit)
            }
            else -> {
                val task = create(p1, p2 as Continuation<Any?>) as KindedSuspendTask
                task.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val state = arg as SuspendHolder
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        // A collapsed selection ends the body at once, so nothing is copied and
                        // the selection is not collapsed, even when flag is true.
                        if (SelectionRange.isCollapsed(state.currentValue().selection)) {
                            return Unit
                        }
                        // With no clipboard the copy is skipped, but control still reaches the
                        // flag check below. The same happens when setClip returns without
                        // suspending.
                        state.clipboard?.let { destination ->
                            val message = ClipEntries.of(TextHelpers.selectedText(state.currentValue()))
                            label = 1
                            val sent = (destination as ClipboardImpl).setClip(message)
                            if (sent === suspended) return suspended
                        }
                    }
                    1 -> {
                        throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // With flag false the body only copies. With flag true it goes on to collapse the
                // selection.
                if (!flag) {
                    return Unit
                }
                // Collapse the selection to its end
                val newBase = SelectionRange.end(state.currentValue().selection)
                // Example: a selection from 3 to 8 becomes 8 to 8, and the text is unchanged.
                val reply = SuspendHolder.createValue(state.currentValue().text, SelectionRanges.of(newBase, newBase))
                // The collapsed value goes to onValueChange first. The local selectionRange and
                // mode are updated only afterwards, from the same reply.
                state.onValueChange.invoke(reply)
                val replyBase = reply.selection
                state.selectionRange = SelectionRange(replyBase)
                state.setMode(Mode.None)
                return Unit
            }

            1 -> {
                val holder = arg as Holder
                val suspended = COROUTINE_SUSPENDED
                return when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val repo = holder.repository as ExdSummaryRepository
                        label = 1
                        // If loadSummary does not suspend, its value is returned directly. On
                        // resume, label 1 returns the resumed result unchanged.
                        val summary = repo.loadSummary(flag, this)
                        if (summary === suspended) suspended else summary
                    }
                    1 -> {
                        throwOnFailure(result)
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            2 -> {
                val dependencies = arg as RalsaRexDependencies
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        // A null locator throws NullPointerException here, before any fragment
                        // lookup.
                        Objects.requireNonNull(dependencies.locator)
                        // When no fragment is found, the coordinator is not wired and no refresh
                        // runs, and the body returns Unit.
                        RalsaRexTheme.findRalsaRexFragment()?.let { found ->
                            val coordinator = dependencies.coordinator
                            val fragmentManager = found.getChildFragmentManager()
                            val lifecycle: Lifecycle = found.getLifecycle()
                            // The coordinator gets the fragment's child manager and lifecycle
                            // before the observer is registered and before the refresh starts.
                            coordinator.fragmentManager = fragmentManager
                            coordinator.lifecycle = lifecycle
                            SupportFunctions.createLifecycleObserver(
                                lifecycle,
                                FragmentAction(10, coordinator, lifecycle)
                            )
                            label = 1
                            // The refresh receives the constructor flag.
                            val refreshed = dependencies.refresher.refresh(flag, this)
                            if (refreshed === suspended) return suspended
                        }
                    }
                    1 -> {
                        throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            3 -> {
                val holder = arg as ValueHolder
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        label = 1
                        // Kind 3 emits its flag, taken from the first invoke argument, to
                        // holder.target.
                        val result2 = holder.target.emit(flag, this)
                        if (result2 === suspended) return suspended
                    }
                    1 -> {
                        throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            4 -> {
                val holder = arg as Dispatcher
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        // A true flag starts the tracker and collects the built flow. A false flag
                        // stops the tracker and publishes an emptied buffer.
                        if (flag) {
                            label = 1
                            holder.tracker.start()
                            val watchFlow = Sources.watch(holder.source)
                            val mapped = Mapper(6, watchFlow, holder)
                            val wrapped = Collector(null, holder, 18)
                            val flow = Flows.transform(mapped, wrapped)
                            val bound = Flows.distinctBy(flow, Dispatch(1), Flows.defaultEquality)
                            // The collect call suspends this body. On resume, label 1 just returns
                            // Unit.
                            val collected = bound.collect(ActionLambda(26, holder), this)
                            if (collected === suspended) return suspended
                        } else {
                            holder.tracker.stop()
                            val verificator = holder.verificator as Verificator
                            val buffer = verificator.buffer
                            // Items are cleared before publish, so the published buffer is empty.
                            buffer.items.clear()
                            buffer.publish()
                        }
                    }
                    1 -> {
                        throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            5 -> {
                val holder = arg as ActivationTarget
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        if (flag) {
                            // Labels 1 and 2 record which call was made, activate or deactivate.
                            // Both resume the same way.
                            label = 1
                            val activated = holder.activate(this)
                            if (activated === suspended) return suspended
                        } else {
                            label = 2
                            val deactivated = holder.deactivate(this)
                            if (deactivated === suspended) return suspended
                        }
                    }
                    1, 2 -> {
                        throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            else -> {
                val holder = arg as VideoPreviewViewModel
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        // A false flag returns without calling update.
                        if (!flag) {
                            return Unit
                        }
                        label = 1
                        val handled = VideoPreviewViewModel.update(holder, this)
                        if (handled === suspended) return suspended
                    }
                    1 -> {
                        throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }

    /**
     * Starts at 0. It is set to 1, or to 2 for deactivate in kind 5, just before a suspending
     * call. Any other value on entry throws IllegalStateException.
     */
    @JvmField var label: Int = 0
    /**
     * Selects the branch in create, invoke and invokeSuspend. Values 0 to 5 have their own
     * branches, and anything else runs the view-model body.
     */
    @JvmField val kind: Int
    /**
     * Cast to a different type per kind, so a mismatched object throws ClassCastException at the
     * start of invokeSuspend.
     */
    @JvmField val arg: Any
    /**
     * Mutable only so that create can set it for kinds 3, 4 and 6 after construction.
     */
    @JvmField var flag: Boolean = false
}
