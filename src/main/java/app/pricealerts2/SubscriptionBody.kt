/*
 * Carries a single constant subscription_type of "price_alerts" for the subscribe and unsubscribe
 * messages. As a result, any two instances compare equal and share one hash code.
 */
package app.pricealerts2

import com.google.gson.annotations.SerializedName

class SubscriptionBody {

    @SerializedName("subscription_type")
    private val subscriptionType = "price_alerts"

    override fun toString(): String =
        "SubscriptionBody(subscriptionType=$subscriptionType)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionBody) return false
        return subscriptionType == other.subscriptionType
    }

    override fun hashCode(): Int =
        subscriptionType.hashCode()
}
