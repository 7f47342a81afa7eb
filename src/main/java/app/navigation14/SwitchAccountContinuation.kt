/*
 * Holds the paused state of confirmRiskCalculator: a resource reference, success and cancel
 * callbacks, the last result and a step label. Each resumption calls confirmRiskCalculator again
 * with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation14

import java.io.Closeable
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/** Continuation for confirmRiskCalculator. */
class SwitchAccountContinuation(
    val presenter: TradingNavigationCoordinator,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var resourceRef: Ref.ObjectRef<Closeable?>? = null
    /**
     * The success and cancel callbacks are kept here so they survive a suspension.
     */
    var onSuccess: ((Any?) -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Integer.MIN_VALUE
        // The first two arguments are null on re-entry.
        return presenter.confirmRiskCalculator(null, null, this)
    }
}
