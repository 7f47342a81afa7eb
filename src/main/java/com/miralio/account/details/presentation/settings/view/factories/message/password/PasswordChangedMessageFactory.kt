/*
 * Single-method interface, usable as a lambda, that supplies the alert model for a changed
 * password.
 */
package com.miralio.account.details.presentation.settings.view.factories.message.password

import com.miralio.alertnotification.api.AlertNotificationModel

fun interface PasswordChangedMessageFactory {
    fun create(): AlertNotificationModel
}
