/*
 * Runs one of two suspend bodies behind a two-argument callable. Variant 0 decides whether to
 * register the device and then registers it. Variant 1 looks up an instrument by symbol and hands
 * it, along with the captured deeplink data, to a CheckAndOpenTradeCoroutine. invoke treats p2 as
 * the continuation, asks create for a fresh copy built from the captured fields, and runs
 * invokeSuspend on that copy. The general-purpose fields change meaning by variant, and several
 * also hold values that must outlive a suspension, while label records which step to resume.
 */
package app.push

import app.dispatch.CoroutineBody
import app.dispatch.MultiCaseCoroutine
import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.CoroutineScope
import g22.h0_2
import g22.i0_2
import g22.o1_2
import i.TerminalNavigator
import java.io.Serializable
import java.util.LinkedHashMap
import app.deeplink.order.CheckAndOpenTradeCoroutine
import app.deeplink.order.OpenOrderDeeplinkAction
import order.signal.NewOrderFromSignal
import app.di8.TerminalComponent
import yx0.TerminalLaunchConfig

/**
 * Two-argument suspend lambda: variant 0 syncs the device registration,
 * variant 1 loads an instrument and continues on the main dispatcher.
 */
class SyncCoroutine : az1.i_2, Function2<Any?, Any?, Any?> {
    /**
     * Resume point. Variant 0 goes from 0 to 1 (first result), 2 (second result) and 3 (after
     * registration); variant 1 goes from 0 to 1 (instrument) and 2 (after the trade step). Any
     * other value throws.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    val variant: Int

    /**
     * Variant 0 keeps the use case here, and variant 1 keeps the navigator.
     */
    @JvmField
    val owner: Any?

    @JvmField
    val text: String

    /**
     * In variant 0 these three hold the token, the previous token and the account id; in variant 1
     * they hold the launch config, the colors map and the order.
     */
    @JvmField
    val firstValue: Serializable

    @JvmField
    val secondValue: Serializable

    @JvmField
    val thirdValue: Any?

    @JvmField
    var pending: Any? = null

    /**
     * receiver holds the CoroutineScope from create in variant 0 and the deeplink action in
     * variant 1; pending holds the second check's deferred across a suspension in variant 0 and
     * the component in variant 1.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Variant 0 stores the first check's answer here so it survives the wait for the second;
     * variant 1 passes it through to CheckAndOpenTradeCoroutine.
     */
    @JvmField
    var flag: Boolean = false

    constructor(
        useCase: SyncDeviceUseCaseImpl,
        text: String,
        token: String,
        previousToken: String,
        accountId: String,
        completion: yy1.c_2<Any?>
    ) : super(2, completion) {
        variant = 0
        owner = useCase
        this.text = text
        firstValue = token
        secondValue = previousToken
        thirdValue = accountId
    }

    constructor(
        component: TerminalComponent,
        text: String,
        action: OpenOrderDeeplinkAction,
        navigator: TerminalNavigator,
        launchConfig: TerminalLaunchConfig,
        colors: LinkedHashMap<*, *>,
        order: NewOrderFromSignal,
        flag: Boolean,
        completion: yy1.c_2<Any?>
    ) : super(2, completion) {
        variant = 1
        pending = component
        this.text = text
        receiver = action
        owner = navigator
        firstValue = launchConfig
        secondValue = colors
        thirdValue = order
        this.flag = flag
    }

    /**
     * Variant 0 keeps the argument in receiver as the scope both checks are launched in; variant 1
     * ignores it.
     */
    override fun create(value: Any?, completion: yy1.c_2<Any?>): yy1.c_2<Any?> {
        when (variant) {
            0 -> {
                val lambda = SyncCoroutine(
                    owner as SyncDeviceUseCaseImpl,
                    text,
                    firstValue as String,
                    secondValue as String,
                    thirdValue as String,
                    completion
                )
                lambda.receiver = value
                return lambda
            }
            else -> {
                return SyncCoroutine(
                    pending as TerminalComponent,
                    text,
                    receiver as OpenOrderDeeplinkAction,
                    owner as TerminalNavigator,
                    firstValue as TerminalLaunchConfig,
                    secondValue as LinkedHashMap<*, *>,
                    thirdValue as NewOrderFromSignal,
                    flag,
                    completion
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as yy1.c_2<Any?>
        return when (variant) {
            // Both variants take the same path; because create returns a fresh copy, this
            // instance's fields and label stay unchanged and it can be invoked again.
            0 -> (create(p1, completion) as SyncCoroutine).invokeSuspend(Unit)
            else -> (create(p1, completion) as SyncCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                val token = firstValue as String
                val accountId = thirdValue as String
                val useCase = owner as SyncDeviceUseCaseImpl
                val scope = receiver as CoroutineScope?
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                val firstResult: Boolean
                val secondOutcome: Any?
                when (label) {
                    0, 1 -> {
                        val secondDeferred: h0_2
                        val firstOutcome: Any?
                        if (label == 0) {
                            s12.a_2.w(result)
                            // Both checks run concurrently; registration happens if either reports true.
                            val firstDeferred: o1_2 = g22.e0_2.g(scope, null, MultiCaseCoroutine(useCase, accountId, token, null, 19), 3)
                            secondDeferred = g22.e0_2.g(scope, null, CoroutineBody(useCase, accountId, null, 24), 3)
                            // The scope is not needed after both launches, and the second deferred
                            // moves into pending because locals are lost when the body suspends.
                            receiver = null
                            pending = secondDeferred
                            label = 1
                            firstOutcome = firstDeferred.u(this)
                            if (firstOutcome === suspended) {
                                return suspended
                            }
                        } else {
                            secondDeferred = pending as i0_2
                            s12.a_2.w(result)
                            // On resume at label 1, the first check's answer arrives as result and
                            // the second deferred is restored from pending.
                            firstOutcome = result
                        }
                        firstResult = firstOutcome as Boolean
                        receiver = null
                        pending = null
                        // flag keeps the first answer so that a resume at label 2 can still
                        // combine it with the second.
                        flag = firstResult
                        label = 2
                        secondOutcome = secondDeferred.B(this)
                        if (secondOutcome === suspended) {
                            return suspended
                        }
                    }
                    2 -> {
                        firstResult = flag
                        s12.a_2.w(result)
                        secondOutcome = result
                    }
                    3 -> {
                        s12.a_2.w(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val secondResult = secondOutcome as Boolean
                // Example: first false and second true still registers the device; both false
                // returns Unit without calling registerDevice.
                if (firstResult || secondResult) {
                    val previousToken = secondValue as String
                    receiver = null
                    pending = null
                    flag = firstResult
                    label = 3
                    // If registration suspends, the body resumes at label 3 and returns Unit
                    // without checking again.
                    if (useCase.registerDevice(text, token, previousToken, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val action = receiver as OpenOrderDeeplinkAction
                val component = pending as TerminalComponent
                val suspended = zy1.a_2.COROUTINE_SUSPENDED
                // text is the instrument symbol; it is used for the lookup and also passed on to
                // the trade step.
                val symbol = text
                val instrumentOutcome: Any?
                when (label) {
                    0 -> {
                        s12.a_2.w(result)
                        val operations = component.operations()
                        label = 1
                        // operations is taken from the component each time the body starts; on
                        // resume at label 1 the instrument arrives as result.
                        instrumentOutcome = operations.getInstrument(symbol, this)
                        if (instrumentOutcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        s12.a_2.w(result)
                        instrumentOutcome = result
                    }
                    2 -> {
                        s12.a_2.w(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val instrument = instrumentOutcome as Instrument
                // Every captured value plus the looked-up instrument goes to the trade step, with
                // null as the last argument.
                val body = CheckAndOpenTradeCoroutine(
                    instrument,
                    action,
                    owner as TerminalNavigator,
                    firstValue as TerminalLaunchConfig,
                    component,
                    symbol,
                    secondValue as LinkedHashMap<*, *>,
                    thirdValue as NewOrderFromSignal,
                    flag,
                    null
                )
                // label is set before the call, so a resume after it lands in case 2 and returns
                // Unit.
                label = 2
                // Continue on the main dispatcher.
                if (g22.e0_2.M(l22.q_2.a, body, this) === suspended) {
                    return suspended
                }
                return Unit
            }
        }
    }
}
