/*
 * Builds one AlertNotificationModel per rename outcome: success, no network, invalid name or
 * unknown error.
 */
package com.miralio.account.changename.impl.presetation.change.viewmodel.factories.alert

import com.miralio.alertnotification.api.AlertNotificationModel

internal interface ChangeNameAlertFactory {

    fun createSuccess(): AlertNotificationModel

    fun createNoInternetError(): AlertNotificationModel

    fun createInvalidName(): AlertNotificationModel

    fun createUnknownError(): AlertNotificationModel
}
