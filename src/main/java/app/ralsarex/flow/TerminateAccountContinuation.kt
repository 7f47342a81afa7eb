package app.ralsarex.flow

import app.injection.ScreenInjectors
import az1.c_2
import kotlin.jvm.internal.Ref

class TerminateAccountContinuation(
    private val owner: ScreenInjectors,
    completion: c_2?,
) : c_2(completion) {

    var closeableRef: Ref.ObjectRef<*>? = null

    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Keeps the resumed value in result, then calls terminateAccount again, passing itself.
        return with(owner) { terminateAccount(null, this@TerminateAccountContinuation) }
    }
}
