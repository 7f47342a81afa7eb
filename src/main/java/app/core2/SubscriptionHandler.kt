/*
 * Fills a builder, passes its product to the service and registers a LocationCallback and a
 * FailureCallback on the returned task, both bound to the holder. The two branches differ only in
 * tag 9 or 10 and callback mode 0 or 1, and any mode other than 0 takes the second.
 */
package app.core2

import app.coroutines5.TaggedCallbackAdapter

class SubscriptionHandler(
    val service: vr1.b_2 ,
    val mode: Int
) : (LocationHolder) -> Unit {
    override fun invoke(operation: LocationHolder) {
        when (mode) {
            0 -> {
                val builder = ar1.m_2.b()
                builder.e = vr1.a_2.d
                builder.d = 2414
                // A null task throws NullPointerException before any callback is attached.
                val task = service.b(
                    0 ,
                    builder.a()
                )!!
                task.f (
                    is1.i_2.a,
                    TaggedCallbackAdapter(9, LocationCallback(operation, 0))
                )
                task.c (FailureCallback(operation, 0))
            }
            else -> {
                val builder = ar1.m_2.b()
                builder.e = vr1.a_2.d
                builder.d = 2414
                val task = service.b(
                    0 ,
                    builder.a()
                )!!
                task.f (
                    is1.i_2.a,
                    TaggedCallbackAdapter(10, LocationCallback(operation, 1))
                )
                task.c (FailureCallback(operation, 1))
            }
        }
    }
}
