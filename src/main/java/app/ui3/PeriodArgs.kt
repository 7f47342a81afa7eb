/*
 * A serializable argument holder whose equality and hash depend only on period, so two instances
 * with equal periods compare equal.
 */
package app.ui3

import account5.Period
import java.io.Serializable

class PeriodArgs(
    val period: Period
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PeriodArgs) return false

        return period == other.period
    }

    override fun hashCode(): Int {
        return period.hashCode()
    }

    override fun toString(): String {
        return "Args(period=$period)"
    }
}
