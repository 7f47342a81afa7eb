/*
 * Groups an ordered list of ticks with a level, with equality, hash code and text built from both,
 * so two groups match only when their levels match and their ticks match in the same order.
 */
package belvinix

import java.util.ArrayList

class CymeNexEventTicks(
    val ticks: ArrayList<CymeNexEventTick>,
    val level: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CymeNexEventTicks) return false

        // The int check runs first so unequal levels skip walking the list.
        if (level != other.level) return false
        // List equality compares ticks one by one in order, using CymeNexEventTick.equals.
        if (ticks != other.ticks) return false

        return true
    }

    override fun hashCode(): Int {
        // Both fields feed the hash, keeping it consistent with equals.
        var result = level
        result = 31 * result + ticks.hashCode()
        return result
    }

    override fun toString(): String {
        return "CymeNexEventTicks(level=$level, ticks=$ticks)"
    }
}
