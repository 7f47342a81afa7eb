/*
 * Opens notification settings; open takes no caller context at all.
 */
package com.miralio.notifications.api

interface NotificationSettingsNavigator {
    fun open()
}
