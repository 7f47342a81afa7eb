/*
 * Gson request wrapper around a single Ping, serialized under the ping key, whose equality, hash
 * and text form all delegate to that Ping.
 */
package ping.request

import com.google.gson.annotations.SerializedName

class PingRequest(@SerializedName("ping") private val ping: Ping) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is PingRequest) return false

        val that = o

        return if (ping != that.ping) false else true
    }

    override fun hashCode(): Int {
        return ping.hashCode()
    }

    override fun toString(): String {
        return "PingRequest(ping=$ping)"
    }
}
