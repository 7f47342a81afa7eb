/*
 * Holds a fixed overscroll glow colour and draw padding, and gives the class value-style equality,
 * hashing and text output over those two fields.
 */
package app.dispatch

import app.dispatch.p_2

/**
 * Overscroll settings: the glow color and the padding used when drawing the glow.
 */
class OverscrollConfiguration {
    @JvmField
    val glowColor: Long = a2.o0_2.d(4284900966L)

    @JvmField
    val drawPadding: g0.q0_2 = androidx.compose.foundation.layout.a_2.a(3, 0.0f)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as OverscrollConfiguration

        // The colours are compared through a2.x_2.c rather than by raw Long equality.
        return a2.x_2.c(glowColor, other.glowColor) && drawPadding == other.drawPadding
    }

    override fun hashCode(): Int {
        val h = a2.x_2.h
        // The colour hash is multiplied by 31 and added to the padding hash.
        val result = vy1.g0_2.a(glowColor) * 31
        return drawPadding.hashCode() + result
    }

    override fun toString(): String {
        val builder = StringBuilder("OverscrollConfiguration(glowColor=")
        p_2.F(glowColor, ", drawPadding=", builder)
        return builder.append(drawPadding).append(')').toString()
    }
}
