package app.ralsarex.flow

import app.injection.ScreenInjectors
import az1.c_2
import kotlin.jvm.internal.Ref

class ChangePasscodeContinuation(
    private val owner: ScreenInjectors,
    completion: c_2?,
) : c_2(completion) {

    var closeableRef: Ref.ObjectRef<*>? = null

    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Saves the resumed value in result and calls changePasscode again with this continuation.
        return with(owner) { changePasscode(this@ChangePasscodeContinuation) }
    }
}
