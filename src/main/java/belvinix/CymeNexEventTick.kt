/*
 * Holds an equity reading at a point in time, with equality, hash code and text built from both
 * fields.
 */
package belvinix

import java.util.Date

class CymeNexEventTick(
    val equity: Double,
    val time: Date
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CymeNexEventTick) return false

        // compareTo is used instead of == so NaN equals NaN and 0.0 differs from -0.0, which
        // agrees with Double.hashCode.
        if (equity.compareTo(other.equity) != 0) return false
        if (time != other.time) return false

        return true
    }

    override fun hashCode(): Int {
        var result = equity.hashCode()
        result = 31 * result + time.hashCode()
        return result
    }

    override fun toString(): String {
        return "CymeNexEventTick(equity=$equity, time=$time)"
    }
}
