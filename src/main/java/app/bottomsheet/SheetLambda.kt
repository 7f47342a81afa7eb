/*
 * One two-argument function class whose behaviour is fixed by the constructor used. The
 * two-argument constructor sets mode 0 and the three-argument one sets mode 1; the extra variant
 * value is not stored. Callers must pass arguments of the types cast for that mode.
 */
package app.bottomsheet

import androidx.compose.runtime.Composer
import ui.layout.h1_2
import ui.layout.r0_2
import ui.layout.w1_2
import y.o1_2

class SheetLambda : Function2<Any?, Any?, Any?> {
    // 0: measures the content and reports its size, 1: recomposes the content.
    @JvmField
    val mode: Int

    @JvmField
    val content: p1.b_2

    @JvmField
    val callback: Function1<Any?, Unit>

    constructor(content: p1.b_2, callback: Function1<Any?, Unit>) {
        this.mode = 0
        this.content = content
        this.callback = callback
    }

    constructor(content: p1.b_2, callback: Function1<Any?, Unit>, variant: Int) {
        this.mode = 1
        this.content = content
        this.callback = callback
    }

    override fun invoke(receiver: Any?, value: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = receiver as w1_2
                val constraints = value as p3.a_2
                val placeable: h1_2 = (scope.e(Unit, content).first() as r0_2).x(constraints.a)
                // placeable.d goes into the high 32 bits and e into the low 32, so 3 and 5 give
                // 0x0000000300000005. The mask keeps a negative e from filling the high half.
                val size = (placeable.d.toLong() shl 32) or (placeable.e.toLong() and 0xffffffffL)
                callback.invoke(p3.l_2(size))
                return mi0.a_2.z(scope, 0, 0, o1_2(21))
            }
            else -> {
                val composer = receiver as Composer
                a_2.b(h1.b_2.E(55), composer, callback, content)
                return Unit
            }
        }
    }
}
