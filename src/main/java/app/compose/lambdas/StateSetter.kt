/*
 * Each call checks kind and either writes the argument into holder.value or computes a result from
 * holder's current value. Kinds 1, 2, 3, 7, 13, 15, 16, 18, 19 and the else branch store the
 * argument after a cast. Kinds 5, 6, 10, 11, 12, 14 and 17 store a converted value. Kind 9 passes
 * the argument to the function held in holder. Kinds 0, 4 and 8 return a computed object. Every
 * other kind returns Unit. An argument of the wrong type for the kind throws ClassCastException at
 * its cast.
 */
package app.compose.lambdas

import ui.tooltip.ClickHandler
import choices.Choice
import kotlin.Unit

/**
 * kind is fixed at construction, so every call on one instance runs the same branch; any value not
 * listed, negative or above 19, behaves like 19.
 */
class StateSetter(
    @JvmField val holder: h1.b1_2<Any?>,
    @JvmField val kind: Int
) : Function1<Any?, Any> {

    override operator fun invoke(value: Any?): Any {
        when (kind) {
            // holder must hold a (Float) -> Number; the Number it returns is converted to Float.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                return (holder.value as (Float) -> Number)(value as Float).toFloat()
            }
            1 -> {
                holder.value = value as q2.z_2
                return Unit
            }
            2 -> {
                holder.value = value as String
                return Unit
            }
            3 -> {
                holder.value = value as Boolean
                return Unit
            }
            4 -> {
                // Horizontal part is zero, vertical part is the rounded y of the stored offset
                val packed = (0L shl 32) or (0xffffffffL
                        and jz1.c_2.b(Float.fromBits(((holder.value as z1.a_2).a and 0xffffffffL).toInt())).toLong())
                // value is ignored. The upper 32 bits are 0 and the lower 32 hold the masked
                // jz1.c_2.b result, e.g. 7 packs to 0x7 and -1 packs to 0xFFFFFFFF.
                return p3.j(packed)
            }
            5 -> {
                val coords = value as q2.z_2
                holder.value = p3.l_2(coords.l())
                return Unit
            }
            6 -> {
                val textState = value as z0.g_2
                // When c is true, b is stored; otherwise a is stored.
                val clean = if (textState.c) textState.b else textState.a
                holder.value = clean
                return Unit
            }
            7 -> {
                val list = value as List<*>
                holder?.value = list
                return Unit
            }
            8 -> {
                // Returns d.b_2 built from the constant 7 and this holder, without touching
                // holder.value.
                return d.b_2(7, holder)
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val logic = holder.value as (z1.a_2) -> Unit
                logic(value as z1.a_2)
                return Unit
            }
            10 -> {
                val scrollState = value as y1.u_2
                // The argument must also be a y1.v_2, or the second cast throws.
                holder.value = (scrollState as y1.v_2).b()
                return Unit
            }
            11 -> {
                // Kinds 11, 12 and 17 store a new p3.l_2 wrapping the argument's a, not the
                // argument itself.
                holder.value = p3.l_2((value as p3.l_2).a)
                return Unit
            }
            12 -> {
                holder.value = p3.l_2((value as p3.l_2).a)
                return Unit
            }
            13 -> {
                holder.value = value as q2.z_2
                return Unit
            }
            14 -> {
                val coords = value as q2.z_2
                // The stored ClickHandler is built from coords.l() and coords.r(0L).
                holder.value = ClickHandler(coords.l(), coords.r(0L))
                return Unit
            }
            15 -> {
                holder.value = value as q2.z_2
                return Unit
            }
            16 -> {
                holder.value = value as q2.z_2
                return Unit
            }
            17 -> {
                holder.value = p3.l_2((value as p3.l_2).a)
                return Unit
            }
            18 -> {
                holder.value = value as q2.z_2
                return Unit
            }
            19 -> {
                holder.value = value as Choice
                return Unit
            }
            else -> {
                holder.value = value as Choice
                return Unit
            }
        }
    }
}
