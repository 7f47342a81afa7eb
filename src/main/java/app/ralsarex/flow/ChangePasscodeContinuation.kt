/*
 * Continuation for the owner's changePasscode function. invokeSuspend first records the resumed
 * value in result, then re-enters changePasscode with this same object, letting that function pick
 * up its saved progress instead of starting over.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ralsarex.flow

import app.injection.ScreenInjectors
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class ChangePasscodeContinuation(
    private val owner: ScreenInjectors,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var closeableRef: Ref.ObjectRef<*>? = null

    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        return with(owner) { changePasscode(this@ChangePasscodeContinuation) }
    }
}
