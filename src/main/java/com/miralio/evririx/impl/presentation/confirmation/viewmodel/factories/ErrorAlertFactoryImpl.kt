/*
 * Maps a thrown error to an error-styled alert notification. A NetworkException gives the
 * no-network message, and every other throwable gives the try-later message. Both branches go
 * through one private builder, so the string resource is the only thing that differs between the
 * two alerts.
 */
package com.miralio.evririx.impl.presentation.confirmation.viewmodel.factories

import androidx.annotation.StringRes

import com.miralio.alertnotification.api.AlertNotificationModel
import com.miralio.android.pa.api.exception.NetworkException
import com.miralio.android.uikit.widgets.alerts.AlertView
import com.miralio.commons.core.R

import javax.inject.Inject

public class ErrorAlertFactoryImpl @Inject constructor(
) : ErrorAlertFactory {

    override fun create(throwable: Throwable): AlertNotificationModel {
        // The `is` check tests the runtime type, so subclasses of NetworkException also get the
        // no-network message.
        return when (throwable) {
            is NetworkException -> {
                createAlertForResource(R.string.error_no_network_message)
            }
            else -> {
                createAlertForResource(R.string.error_try_later_message)
            }
        }
    }

    private fun createAlertForResource(
            @StringRes textResource: Int
    ): AlertNotificationModel {
        val statusView = AlertView.Status.Error()
        return AlertNotificationModel(
                AlertNotificationModel.Text.Resource(textResource),
                true,
                false,
                statusView
        )
    }
}
