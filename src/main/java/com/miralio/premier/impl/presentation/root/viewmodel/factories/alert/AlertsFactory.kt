/*
 * Contract for turning a failure into an error alert notification model.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.alert

import com.miralio.alertnotification.api.AlertNotificationModel

interface AlertsFactory {
    fun createError(throwable: Throwable): AlertNotificationModel
}
