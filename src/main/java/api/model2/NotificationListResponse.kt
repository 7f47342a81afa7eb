/*
 * Wraps the list of notifications under the JSON key results. equals and hashCode defer entirely
 * to the list, so two wrappers match when their lists hold equal items in the same order.
 */
package api.model2

import com.google.gson.annotations.SerializedName

class NotificationListResponse {

    @SerializedName("results")
    lateinit var results: List<NotificationResponse>
        private set

    @Override
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is NotificationListResponse) return false
        return if (!results.equals(o.results)) false else true
    }

    @Override
    override fun hashCode(): Int {
        var result: Int = results.hashCode()
        return result
    }

    @Override
    override fun toString(): String {
        return "NotificationListResponse(results=$results)"
    }
}
