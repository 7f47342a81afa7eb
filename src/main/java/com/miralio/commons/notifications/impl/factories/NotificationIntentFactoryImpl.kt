/*
 * Builds an app-launch intent that carries the given click details under the clickInfo extra key,
 * for use when a notification is tapped.
 */
package com.miralio.commons.notifications.impl.factories

import android.content.Context
import android.content.Intent
import com.miralio.commons.notifications.api.factories.NotificationIntentFactory
import com.miralio.commons.notifications.api.models.ClickInfo
import com.miralio.core.utils.createLaunchAppIntent
import javax.inject.Inject

internal class NotificationIntentFactoryImpl @Inject constructor(
    private val context: Context
) : NotificationIntentFactory {

    override fun create(clickInfo: ClickInfo): Intent {
        return context.createLaunchAppIntent().putExtra("clickInfo", clickInfo)
    }
}
