/*
 * Lets the language switcher trigger the app's notification refresh without depending on the app
 * service directly.
 */
package com.miralio.android.pa.di.feature.languageswitcher

import com.miralio.languageswitcher.impl.screen.view.NotificationManagerService

import javax.inject.Inject

public class NotificationManagerServiceImpl @Inject constructor() : NotificationManagerService {
    override fun refresh() {
        // Fully qualified because the interface being implemented has the same simple name.
        com.miralio.android.pa.service.NotificationManagerService.refresh()
    }
}
