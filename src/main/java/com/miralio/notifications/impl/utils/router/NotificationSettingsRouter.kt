/*
 * Lets notification settings code open the watchlist settings screen.
 */
package com.miralio.notifications.impl.utils.router

interface NotificationSettingsRouter {

    fun openWatchList()

}
