/*
 * Turns a throwable into an error alert showing a resource string message.
 */
package com.miralio.account.changetradingpassword.impl.presentation.utils.factories.error

import androidx.annotation.StringRes
import com.miralio.alertnotification.api.AlertNotificationModel
import com.miralio.android.pa.api.exception.NetworkException
import com.miralio.android.uikit.widgets.alerts.AlertView
import com.miralio.commons.core.R as CommonsR
import javax.inject.Inject

internal class ErrorNotificationFactoryImpl @Inject constructor() :
    ErrorNotificationFactory {

    /**
     * NetworkException selects the no-network message. Every other throwable, including subclasses
     * of unrelated types, falls back to the generic try-later message.
     */
    override fun create(throwable: Throwable): AlertNotificationModel {
        return when (throwable) {
            is NetworkException -> createErrorNotification(CommonsR.string.error_no_network_message)
            else -> createErrorNotification(CommonsR.string.error_try_later_message)
        }
    }

    /**
     * Every alert built here shares the same flags and the Error status. Only the description
     * resource differs.
     */
    private fun createErrorNotification(@StringRes description: Int) =
        AlertNotificationModel(
            AlertNotificationModel.Text.Resource(description),
            true,
            false,
            AlertView.Status.Error()
        )
}
