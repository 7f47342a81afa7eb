/*
 * A data class, so two ClickFilters are equal when their filters are equal.
 */
package notifications2

import app.notification5.NotificationFilter
import passcode2.ClickAction

data class ClickFilter(
    val filter: NotificationFilter,
) : ClickAction
