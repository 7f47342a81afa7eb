package app.provider

import i22.u_2
import i22.v_2

class FlagEmitter(
    val source: v_2,
    val caseIndex: Int
) {

    /**
     * The cast to u_2 throws ClassCastException if source is any other kind of v_2.
     */
    suspend fun emitFlag() {
        // Cases 0, 2 and 3 emit false; every other case emits true.
        val flag = when (caseIndex) {
            0, 2, 3 -> false
            else -> true
        }

        (source as u_2)
            .g
            .c(flag)
    }
}
