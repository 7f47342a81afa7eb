/*
 * Holds one alert notification's style, description, optional title and button, close-icon flag
 * and duration, and compares instances by value. statusIconEnabled is not a constructor argument
 * and is always true, yet it still takes part in equals, hashCode and toString.
 */
package alert2

import app.alerts.AlertStyle
import app.interop.MultiRouter
import app.theme5.Labeled

public class AlertNotificationModel(
    public val type: AlertStyle,
    public val description: Labeled,
    public val closeIconEnabled: Boolean = false,
    public val title: Labeled? = null,
    public val button: MultiRouter? = null,
    public val duration: NotificationDuration = NotificationDuration.Long,
) {
    public val statusIconEnabled: Boolean = true

    /**
     * Equal only when all seven properties match; the identity check just skips the field
     * comparisons.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlertNotificationModel) return false

        if (type != other.type) return false
        if (description != other.description) return false
        if (statusIconEnabled != other.statusIconEnabled) return false
        if (closeIconEnabled != other.closeIconEnabled) return false
        if (title != other.title) return false
        if (button != other.button) return false
        if (duration != other.duration) return false

        return true
    }

    /**
     * Combines the same seven properties as equals, multiplying by 31 before each one; a null
     * title or button adds 0, which keeps this consistent with equals.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + statusIconEnabled.hashCode()
        result = 31 * result + closeIconEnabled.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + duration.hashCode()
        return result
    }

    override fun toString(): String =
        "AlertNotificationModel(" +
            "type=$type, " +
            "description=$description, " +
            "statusIconEnabled=$statusIconEnabled, " +
            "closeIconEnabled=$closeIconEnabled, " +
            "title=$title, " +
            "button=$button, " +
            "duration=$duration" +
            ")"
}
