/*
 * Wraps a SubscriptionBody in a message that Gson writes under the "body" and "type" keys, with
 * type fixed to "subscribe". Equality and hashing combine both fields.
 */
package app.pricealerts2

import com.google.gson.annotations.SerializedName

class SubscribeRequest(@SerializedName("body") private val body: SubscriptionBody) {

    /**
     * The value is set in the class body, so every instance sends the same type.
     */
    @SerializedName("type")
    private val type = "subscribe"

    override fun toString(): String = "SubscribeRequest(body=$body, type=$type)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscribeRequest) return false
        return body == other.body && type == other.type
    }

    override fun hashCode(): Int {
        var result = body.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

}
