package app.util5

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SelectorLambda(arity: Int, @JvmField val mode: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(element: Any?): Any? {
        // Mode selects the behaviour: 0 and 1 are handled explicitly, and any other mode behaves
        // like 2. The three shared instances in the companion cover 0, 1 and 2.
        return when (mode) {
            0 -> {
                // voidSink - reads the value as a number and returns Unit
                (element as Number).toLong()
                Unit
            }
            1 -> {
                // payloadSelector - extract entry.payload (cast to BaseException)
                (element as BaseException).payload
            }
            else -> {
                // callbackResultSelector - extract entry.callback.result() (cast to BaseException)
                val exception = element as BaseException
                val callback = exception.callback
                callback.result() as Any?
            }
        }
    }

    companion object {
        @JvmField
        val voidSink = SelectorLambda(1, 0)

        @JvmField
        val payloadSelector = SelectorLambda(1, 1)

        @JvmField
        val callbackResultSelector = SelectorLambda(1, 2)
    }
}
