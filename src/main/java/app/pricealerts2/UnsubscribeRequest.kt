/*
 * Mirrors the subscribe message, with type fixed to "unsubscribe". Because equals checks the class
 * first, an unsubscribe request never equals a subscribe request that carries the same body.
 */
package app.pricealerts2

import com.google.gson.annotations.SerializedName

final class UnsubscribeRequest(@SerializedName("body") private val body: SubscriptionBody) {

    @SerializedName("type")
    private val type = "unsubscribe"

    override fun toString(): String = "UnsubscribeRequest(body=$body, type=$type)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnsubscribeRequest) return false
        return body == other.body && type == other.type
    }

    override fun hashCode(): Int {
        var result = body.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

}
