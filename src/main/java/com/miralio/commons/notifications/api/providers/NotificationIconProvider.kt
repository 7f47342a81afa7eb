/*
 * Contract that supplies the notification icon as an Int through the icon property.
 */
package com.miralio.commons.notifications.api.providers

interface NotificationIconProvider {
    val icon: Int
}
