/*
 * Maps outcomes to alert models backed by string resources: failures get an Error status, and the
 * read-all success gets a Success status.
 */
package com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.alerts

import com.miralio.alertnotification.api.AlertNotificationModel
import com.miralio.android.pa.api.exception.NetworkException
import com.miralio.android.uikit.widgets.alerts.AlertView
import javax.inject.Inject

class AlertNotificationFactoryImpl @Inject constructor() : AlertNotificationFactory {

    /**
     * Only a NetworkException selects the no-network text; every other throwable falls back to the
     * try-later text.
     */
    override fun createError(throwable: Throwable): AlertNotificationModel = if (throwable is NetworkException) {
        createErrorAlert(com.miralio.commons.core.R.string.error_no_network_message)
    } else {
        createErrorAlert(com.miralio.commons.core.R.string.error_try_later_message)
    }

    /**
     * Unlike the error alerts, this passes a fifth argument, null.
     */
    override fun createSuccessRead(): AlertNotificationModel = AlertNotificationModel(
        AlertNotificationModel.Text.Resource(com.miralio.features.notificationcenter.impl.R.string.notification_list_read_all_success),
        true,
        false,
        AlertView.Status.Success(),
        null
    )

    /**
     * Shared by both error branches, so the two differ only in the string resource id.
     */
    private fun createErrorAlert(message: Int): AlertNotificationModel = AlertNotificationModel(
        AlertNotificationModel.Text.Resource(message),
        true,
        false,
        AlertView.Status.Error()
    )
}
