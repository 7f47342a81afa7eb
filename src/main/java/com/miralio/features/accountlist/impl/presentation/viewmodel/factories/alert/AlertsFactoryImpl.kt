/*
 * Builds alert notification models, each with its status icon and close icon enabled. A
 * NetworkException yields the no-network message, and any other throwable yields the try-later
 * message; both go through createErrorAlert with an error status. The archive alert instead uses
 * an info status carrying the UI kit archive icon and this feature's string.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel.factories.alert

import androidx.annotation.StringRes
import com.miralio.alertnotification.api.AlertNotificationModel
import com.miralio.alertnotification.api.AlertNotificationModel.Text
import com.miralio.android.pa.api.exception.NetworkException
import com.miralio.android.uikit.widgets.alerts.AlertView.Status
import com.miralio.features.account.list.impl.R
import javax.inject.Inject
import com.miralio.android.uikit.R as UIKitR
import com.miralio.commons.core.R as CommonsCoreR

internal class AlertsFactoryImpl @Inject constructor() : AlertsFactory {
    /**
     * Only the throwable's type is checked; its message is never shown to the user.
     */
    override fun createError(throwable: Throwable): AlertNotificationModel {
        return if (throwable is NetworkException) {
            createErrorAlert(CommonsCoreR.string.error_no_network_message)
        } else {
            createErrorAlert(CommonsCoreR.string.error_try_later_message)
        }
    }

    override fun createYouCannotArchiveSelectedAccount(): AlertNotificationModel = AlertNotificationModel(
        description = Text.Resource(R.string.accounts_list_archive_selected_account_title),
        statusIconEnabled = true,
        closeIconEnabled = true,
        status = Status.Info(UIKitR.drawable.uikit_icon_archive)
    )

    private fun createErrorAlert(@StringRes textResource: Int) = AlertNotificationModel(
        description = Text.Resource(textResource),
        statusIconEnabled = true,
        closeIconEnabled = true,
        status = Status.Error()
    )
}
