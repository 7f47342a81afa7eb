/*
 * Declares the alerts the account list can show: an error alert built from a throwable and a fixed
 * alert that takes no input.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel.factories.alert

import com.miralio.alertnotification.api.AlertNotificationModel

internal interface AlertsFactory {

    fun createError(throwable: Throwable): AlertNotificationModel

    fun createYouCannotArchiveSelectedAccount(): AlertNotificationModel
}
