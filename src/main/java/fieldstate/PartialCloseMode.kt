/*
 * Describes a partial close as a CloseState value, made of a ticket, a volume, an optional
 * deviation and a correctness flag, with explicit equality and hashing.
 */
package fieldstate

data class PartialCloseMode(
    val ticket: Long,
    val volume: Double,
    val deviation: Int?,
    val isCorrect: Boolean
) : CloseState {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PartialCloseMode) {
            return false
        }
        // volume is compared with compareTo rather than ==, so NaN equals NaN and 0.0 differs from
        // -0.0. This matches Double.hashCode, which is used in hashCode below.
        return this.ticket == other.ticket &&
            this.volume.compareTo(other.volume) == 0 &&
            this.deviation == other.deviation &&
            this.isCorrect == other.isCorrect
    }

    override fun hashCode(): Int {
        return ((this.ticket.hashCode() * 31 + this.volume.hashCode()) * 31 +
            (this.deviation?.hashCode() ?: 0)) * 31 +
            this.isCorrect.hashCode()
    }

    override fun toString(): String {
        return "PartialCloseMode(ticket=${this.ticket}, volume=${this.volume}, deviation=${this.deviation}, isCorrect=${this.isCorrect})"
    }
}
