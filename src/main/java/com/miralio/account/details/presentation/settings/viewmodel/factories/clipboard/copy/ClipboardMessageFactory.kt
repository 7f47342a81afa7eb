/*
 * Single-method interface, usable as a lambda, that supplies the alert model for a clipboard copy.
 */
package com.miralio.account.details.presentation.settings.viewmodel.factories.clipboard.copy

import com.miralio.alertnotification.api.AlertNotificationModel

fun interface ClipboardMessageFactory {
    fun create(): AlertNotificationModel
}
