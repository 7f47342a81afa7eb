/*
 * Declares one operation, refresh, with no arguments and no result.
 */
package com.miralio.languageswitcher.impl.screen.view

interface NotificationManagerService {
    fun refresh()
}
