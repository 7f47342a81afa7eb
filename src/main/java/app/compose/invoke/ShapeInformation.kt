/*
 * Bundles the inputs of one tooltip outline: the padded screen rectangle, the caret and tooltip
 * sizes each packed into a Long, the anchor bounds, the layout direction and the alignment.
 * TooltipShape builds one per outline and reads it while placing the caret. Equality, hashing and
 * text form pass the packed sizes through l_2 helpers instead of using the raw Long.
 */
package app.compose.invoke

import p3.k_2
import p3.l_2
import p3.m_2
import payment.compose.TooltipAlignment

internal data class ShapeInformation(

    val screen: k_2,

    val caretSize: Long,

    val anchorBounds: z1.b_2,

    val tooltipSize: Long,

    val layoutDirection: m_2,

    val alignment: TooltipAlignment,
) {
    /**
     * Low 32 bits of caretSize; for caretSize = (3L shl 32) or 5L this gives 5.
     */
    val caretWidth: Int
        get() = (caretSize and 0xffffffffL).toInt()

    /**
     * High 32 bits of caretSize; the same value (3L shl 32) or 5L gives 3.
     */
    val caretHeight: Int
        get() = (caretSize shr 32).toInt()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShapeInformation) return false

        return screen == other.screen &&
                l_2.a(caretSize, other.caretSize) &&
                anchorBounds == other.anchorBounds &&
                l_2.a(tooltipSize, other.tooltipSize) &&
                layoutDirection == other.layoutDirection &&
                alignment == other.alignment
    }

    override fun hashCode(): Int {
        var result = screen.hashCode()
        result = 31 * result + l_2.b(caretSize)
        result = 31 * result + anchorBounds.hashCode()
        result = 31 * result + l_2.b(tooltipSize)
        result = 31 * result + layoutDirection.hashCode()
        result = 31 * result + alignment.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShapeInformation(" +
                "screen=$screen, " +
                "caret=${l_2.c(caretSize)}, " +
                "anchorBounds=$anchorBounds, " +
                "tooltip=${l_2.c(tooltipSize)}, " +
                "layoutDirection=$layoutDirection, " +
                "alignment=$alignment" +
                ")"
    }
}
