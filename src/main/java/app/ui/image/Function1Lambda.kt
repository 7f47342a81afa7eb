/*
 * Provides two shared one-argument functions chosen by variant. Variant 0 casts its argument to
 * LayoutCoordinates and returns Unit. Any other variant casts it to Placeholder and returns it.
 */
package app.ui.image

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.LayoutCoordinates

class Function1Lambda(arity: Int, val variant: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                p1 as LayoutCoordinates
                Unit
            }
            else -> p1 as Placeholder
        }
    }

    companion object {
        @JvmField
        val IGNORE_COORDINATES = Function1Lambda(1, 0)

        @JvmField
        val IDENTITY = Function1Lambda(1, 1)
    }
}
