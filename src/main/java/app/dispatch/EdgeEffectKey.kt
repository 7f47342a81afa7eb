/*
 * Holds the four values that identify an edge effect and compares them field by field. Color is a
 * packed Long, so equality goes through Color.c instead of ==, and hashCode folds each field in
 * with the multiplier 31.
 */
package app.dispatch

import app.dispatch.p_2
import androidx.compose.ui.graphics.Color
import android.content.Context
import app.ui.compat.p0_2
import p3.c_2

/**
 * Key for edge effects; two keys match only when all four fields match, with color compared
 * through Color.c.
 */
class EdgeEffectKey(
    val context: Context,
    val edgeEffectConfig: c_2,
    val color: Long,
    val shape: p0_2,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class check, so an instance of a subclass never equals an EdgeEffectKey.
        if (other?.javaClass != EdgeEffectKey::class.java) return false

        other as EdgeEffectKey
        if (context != other.context) return false
        if (edgeEffectConfig != other.edgeEffectConfig) return false
        if (!Color.c(color, other.color)) return false
        if (shape != other.shape) return false

        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode() * 31
        result = (edgeEffectConfig.hashCode() + result) * 31
        // Color enters the hash through p_2.n, mirroring how equals compares it through Color.c.
        result = p_2.n(result, 31, color)
        return shape.hashCode() + result
    }
}
