/*
 * Reports enabled push filter names as an analytics event or user property.
 */
package com.miralio.notifications.impl.utils.analytics

interface NotificationSettingsAnalytics {

    fun trackPushSettingsUpdated(enabledFiltersNames: List<String>)

    fun setUserProperty(enabledFiltersNames: List<String>)

}
