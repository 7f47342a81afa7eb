/*
 * Holds a set of pin strings with an expiry, serialized by Gson under the items and expires_at
 * names, and combines two sets through merge.
 */
package app.pins

import com.google.gson.annotations.SerializedName

class PinSet(
    @field:SerializedName("items") val items: Set<String>,
    @field:SerializedName("expires_at") val expiresAt: Long
) {
    fun merge(other: PinSet): PinSet {
        // Zero counts as no expiry, so the other side wins; otherwise the earlier time wins, e.g.
        // 0 and 500 give 500, while 300 and 500 give 300.
        val expiry = if (expiresAt == 0L) {
            other.expiresAt
        } else if (other.expiresAt == 0L) {
            expiresAt
        } else {
            minOf(expiresAt, other.expiresAt)
        }
        // Set union drops pins present on both sides.
        var uniquePins = items + other.items
        return PinSet(uniquePins, expiry)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PinSet) return false

        if (items != other.items) return false
        if (expiresAt != other.expiresAt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + expiresAt.hashCode()
        return result
    }

    override fun toString(): String {
        return "Pins(items=$items, expiresAt=$expiresAt)"
    }
}
