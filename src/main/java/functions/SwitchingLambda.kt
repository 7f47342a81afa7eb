package functions

import app.core2.Marker
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda

/**
 * Nullary function that forwards to a captured function, chosen by [role]:
 *   0 -> invokes a Function0 that yields a list, or an empty list if the peer is unverified
 *   1 -> invokes a Function0 and returns Unit
 *   2 -> invokes a Function1 with [Marker]
 */
class SwitchingLambda : Lambda<Any?>, Function0<Any?> {
    val role: Int
    val captured: Lambda<*>

    constructor(role: Int, captured: Function0<*>) : super(0) {
        this.role = role
        this.captured = captured as Lambda<*>
    }

    constructor(captured: Function1<*, *>) : super(0) {
        this.role = 2
        this.captured = captured as Lambda<*>
    }

    override fun invoke(): Any? = when (role) {
        0 -> {
            try {
                (captured as Function0<*>).invoke() as List<*>
            } catch (convert: SSLPeerUnverifiedException) {
                // An unverified peer yields an empty list instead of an exception; any other
                // exception from the captured call still propagates.
                emptyList<Any?>()
            }
        }
        // The captured call's result is discarded, so this role always returns Unit.
        1 -> {
            (captured as Function0<*>).invoke()
            kotlin.Unit
        }
        else -> (captured as Function1<Any?, Any?>).invoke(Marker.INSTANCE)
    }
}
