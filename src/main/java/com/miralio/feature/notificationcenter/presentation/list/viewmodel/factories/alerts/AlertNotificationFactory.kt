/*
 * Builds the alert models the notification list shows: one for a failure, one for read success.
 */
package com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.alerts

import com.miralio.alertnotification.api.AlertNotificationModel

interface AlertNotificationFactory {
    fun createError(throwable: Throwable): AlertNotificationModel
    fun createSuccessRead(): AlertNotificationModel
}
