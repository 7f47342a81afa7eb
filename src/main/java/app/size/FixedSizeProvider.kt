/*
 * A CalendarViewModel whose measure returns the Size2 given at construction without suspending;
 * instances compare and hash by that size.
 */
package app.size

class FixedSizeProvider(val size: Size2) : CalendarViewModel {
    override suspend fun measure(): Size2 {
        return size
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixedSizeProvider) return false

        if (this.size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        return this.size.hashCode()
    }
}
