/*
 * Declares the contract that turns any failure into an alert notification model that can be shown
 * to the user.
 */
package com.miralio.account.changename.impl.presetation.change.viewmodel.factories.alert.error

import com.miralio.alertnotification.api.AlertNotificationModel

internal interface ErrorAlertFactory {

	fun create(throwable: Throwable): AlertNotificationModel
}
