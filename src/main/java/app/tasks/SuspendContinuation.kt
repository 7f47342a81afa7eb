/*
 * Resumes ContinuationHelpers.run after a suspension. It stores the resumed result, sets the sign
 * bit of resultFlags, and re-enters run with four null arguments and itself as the continuation.
 */
package app.tasks

import app.continuations.Continuation
import app.coroutines.ContinuationImpl
import app.input.InputOwner
import kotlin.jvm.internal.Ref

class SuspendContinuation(
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {

    @JvmField var owner: InputOwner? = null
    @JvmField var target: TargetState? = null
    @JvmField var changed: Ref.BooleanRef? = null
    @JvmField var result: Any? = null
    @JvmField var resultFlags: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        resultFlags = resultFlags or Integer.MIN_VALUE
        return ContinuationHelpers.run(null, null, null, null, this)
    }
}
