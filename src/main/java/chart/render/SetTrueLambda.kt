/*
 * A no-argument callback that sets the captured BooleanRef to true on every call, whatever its
 * index.
 */
package chart.render

import kotlin.Unit
import kotlin.jvm.internal.Ref

// Sets the captured flag when invoked
class SetTrueLambda(private val flag: Ref.BooleanRef, private val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when(index) {
        0 -> flag.element = true
        else  -> flag.element = true
        }
        return Unit
    }
}
