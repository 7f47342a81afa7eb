/*
 * Provides the ic_notification drawable id as the notification icon through an injectable
 * implementation with no dependencies.
 */
package com.miralio.commons.notifications.impl.providers

import com.miralio.commons.notifications.api.providers.NotificationIconProvider
import com.miralio.commons.notifications.impl.R
import javax.inject.Inject

class NotificationIconProviderImpl @Inject constructor() : NotificationIconProvider {

    override val icon get() = R.drawable.ic_notification
}
