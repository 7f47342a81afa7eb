package app.ralsarex.flow

import app.injection.ScreenInjectors
import az1.c_2
import kotlin.jvm.internal.Ref

class SwitchThemeContinuation(
    private val owner: ScreenInjectors,
    completion: c_2?,
) : c_2(completion) {

    var closeableRef: Ref.ObjectRef<*>? = null

    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Stores the resumed value, then re-enters switchTheme with this object as its
        // continuation.
        return with(owner) { switchTheme(this@SwitchThemeContinuation) }
    }
}
