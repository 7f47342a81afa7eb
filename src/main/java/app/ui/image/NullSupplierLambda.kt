/*
 * Supplies a shared zero-argument function, INSTANCE, whose invoke always returns null.
 */
package app.ui.image

import kotlin.jvm.internal.Lambda

class NullSupplierLambda(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullSupplierLambda(0)
    }
}
