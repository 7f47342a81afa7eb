package app.ralsarex.flow

import app.injection.ScreenInjectors
import az1.c_2
import kotlin.jvm.internal.Ref

class BiometricsEnabledContinuation(
    private val owner: ScreenInjectors,
    completion: c_2?,
) : c_2(completion) {

    var closeableRef: Ref.ObjectRef<*>? = null

    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Records the resumed value, then calls isBiometricsEnabled again with this continuation.
        return with(owner) { isBiometricsEnabled(this@BiometricsEnabledContinuation) }
    }
}
