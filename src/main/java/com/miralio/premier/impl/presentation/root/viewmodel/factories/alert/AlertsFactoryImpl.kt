/*
 * Builds error alert models from throwables and chooses the message text by exception type.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.alert

import com.miralio.alertnotification.api.AlertNotificationModel
import com.miralio.android.uikit.widgets.alerts.AlertView
import com.miralio.commons.core.R

import java.io.IOException

import javax.inject.Inject

class AlertsFactoryImpl @Inject constructor() : AlertsFactory {

    /**
     * Every alert built here wraps a string resource with error status, and each one passes the
     * same true and false flag values.
     */
    private fun createAlertFromResource(textResource: Int): AlertNotificationModel {
        return AlertNotificationModel(
            AlertNotificationModel.Text.Resource(textResource),
            true,
            false,
            AlertView.Status.Error()
        )
    }

    override fun createError(throwable: Throwable): AlertNotificationModel {
        // Any IOException, subclasses included, maps to the shared no-network message. Every other
        // throwable gets the premier feature's service-unavailable text.
        return if (throwable is IOException) {
            createAlertFromResource(R.string.error_no_network_message)
        } else {
            createAlertFromResource(com.miralio.features.premier.impl.R.string.premier_text_service_unavailable)
        }
    }

}
