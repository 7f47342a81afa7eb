/*
 * Carries one flag from the JSON key unread. equals and hashCode rest on that flag alone, and the
 * hash is the same value java.lang.Boolean.hashCode gives.
 */
package api.model2

import com.google.gson.annotations.SerializedName

class NotificationUnreadResponse {

    @SerializedName("unread")
    var unread: Boolean = false
        private set

    @Override
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is NotificationUnreadResponse) return false
        return unread == o.unread
    }

    @Override
    override fun hashCode(): Int {
        return if (unread) 1231 else 1237
    }

    @Override
    override fun toString(): String {
        return "NotificationUnreadResponse(unread=$unread)"
    }
}
