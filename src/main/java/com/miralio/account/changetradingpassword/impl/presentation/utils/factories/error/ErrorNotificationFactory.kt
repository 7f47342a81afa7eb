/*
 * Builds the alert model shown for a failed operation.
 */
package com.miralio.account.changetradingpassword.impl.presentation.utils.factories.error

import com.miralio.alertnotification.api.AlertNotificationModel

internal interface ErrorNotificationFactory {

    fun create(throwable: Throwable): AlertNotificationModel
}
