package app.ralsarex.flow

import app.injection.ScreenInjectors
import az1.c_2
import kotlin.jvm.internal.Ref

class SwitchLorriNexContinuation(
    private val owner: ScreenInjectors,
    completion: c_2?,
) : c_2(completion) {

    var closeableRef: Ref.ObjectRef<*>? = null

    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Saves the resumed value and re-enters switchLorriNex with this object as continuation.
        return with(owner) { switchLorriNex(this@SwitchLorriNexContinuation) }
    }
}
