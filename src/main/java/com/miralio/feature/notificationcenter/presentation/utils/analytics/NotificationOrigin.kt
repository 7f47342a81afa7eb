/*
 * Supplies the fixed analytics origin that is passed when actions are opened from notifications.
 */
package com.miralio.feature.notificationcenter.presentation.utils.analytics

import com.miralio.commons.analytics.api.Origin

object NotificationOrigin: Origin("notification")
