/*
 * Gson-mapped ping that carries a millisecond timestamp and is compared by that value.
 */
package ping.request

import com.google.gson.annotations.SerializedName

class Ping(@SerializedName("timestamp_ms") private val timestampMs: Long) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Ping) return false
        val ping = o
        return timestampMs == ping.timestampMs
    }

    override fun hashCode(): Int {
        // Folds the high and low 32 bits together: a timestamp of 2^32 + 5 gives (2^32 + 5) xor 1
        // = 2^32 + 4, which truncates to 4.
        return (timestampMs xor (timestampMs ushr 32)).toInt()
    }

    override fun toString(): String {
        return "Ping(timestamp=$timestampMs)"
    }
}
