/*
 * Returns one of three values depending on kind: a main-thread Handler, null, or the result of
 * j8.a0_2.a on a one-item list. The companion exposes one shared instance per kind.
 */
package app.compose3

import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Lambda

// No-argument lambdas merged into one class; kind selects the body
class MainHandlerSupplier(
    arity: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            // Creates a new Handler on every call.
            0 -> Handler(Looper.getMainLooper())
            1 -> null
            else ->
                j8.a0_2.a(listOf(j8.n3_2(emptyList(), 0)), 0, 0, j8.m0_2.f, null)
        }

    companion object {
        @JvmField
        val mainHandler = MainHandlerSupplier(0, 0)

        @JvmField
        val nullSupplier = MainHandlerSupplier(0, 1)

        @JvmField
        val defaultSupplier = MainHandlerSupplier(0, 2)
    }
}
