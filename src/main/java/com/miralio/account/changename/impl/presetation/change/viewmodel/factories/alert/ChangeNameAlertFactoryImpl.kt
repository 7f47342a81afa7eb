/*
 * Produces the alert models for the change-name screen. Success uses the feature's own string and
 * a Success status. The three failures all go through createAlert and differ only in string
 * resource. The no-network and try-later texts come from the commons core module's R rather than
 * this feature's R.
 */
package com.miralio.account.changename.impl.presetation.change.viewmodel.factories.alert

import androidx.annotation.StringRes
import com.miralio.alertnotification.api.AlertNotificationModel
import com.miralio.android.uikit.widgets.alerts.AlertView
import com.miralio.features.account.changename.impl.R
import javax.inject.Inject

internal class ChangeNameAlertFactoryImpl @Inject constructor() : ChangeNameAlertFactory {

    /**
     * Built inline rather than through createAlert because it needs AlertView.Status.Success; its
     * two boolean arguments match those of the error alerts.
     */
    override fun createSuccess(): AlertNotificationModel {
        return AlertNotificationModel(
            AlertNotificationModel.Text.Resource(R.string.account_details_change_account_successfull_massage),
            true,
            false,
            AlertView.Status.Success()
        )
    }

    override fun createInvalidName(): AlertNotificationModel {
        return createAlert(R.string.account_details_change_account_invalid_name)
    }

    override fun createNoInternetError(): AlertNotificationModel {
        return createAlert(com.miralio.commons.core.R.string.error_no_network_message)
    }

    override fun createUnknownError(): AlertNotificationModel {
        return createAlert(com.miralio.commons.core.R.string.error_try_later_message)
    }

    private fun createAlert(@StringRes text: Int): AlertNotificationModel {
        return AlertNotificationModel(
            AlertNotificationModel.Text.Resource(text),
            true,
            false,
            AlertView.Status.Error()
        )
    }
}
