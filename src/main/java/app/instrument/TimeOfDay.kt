/*
 * Represents an hour and minute that orders, compares and prints as HH:mm.
 */
package app.instrument

class TimeOfDay(val hour: Int, val minute: Int) : Comparable<TimeOfDay> {
    fun compareWith(other: TimeOfDay): Int {
        val h = this.hour.compareTo(other.hour)
        // Hour decides first; minutes only break ties, so 9:59 sorts before 10:00.
        if (h != 0) return h
        return this.minute.compareTo(other.minute)
    }

    override fun compareTo(other: TimeOfDay): Int {
        return compareWith(other)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeOfDay) return false
        if (this.hour != other.hour) return false
        return this.minute == other.minute
    }

    override fun hashCode(): Int {
        // Agrees with equals, which compares both fields, so equal times hash alike.
        return this.hour * 31 + this.minute
    }

    override fun toString(): String {
        // Pads each field to two digits, e.g. hour 7 and minute 5 print as 07:05.
        return String.format("%02d", this.hour) + ":" + String.format("%02d", this.minute)
    }
}
