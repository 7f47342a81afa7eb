/*
 * Builds the alert notification for a successful trading password change, using a string resource
 * and a success status. The @Inject constructor lets the injection graph create it without a
 * provider method.
 */
package com.miralio.account.changetradingpassword.impl.presentation.confirm.viewmodel.factories.notification.success

import com.miralio.alertnotification.api.AlertNotificationModel
import com.miralio.android.uikit.widgets.alerts.AlertView
import com.miralio.features.account.changetradingpassword.impl.R
import javax.inject.Inject

internal class SuccessMessageFactory @Inject constructor() {

    /**
     * Builds a new model on every call from fixed arguments, so repeated calls give equal content.
     */
    fun create(): AlertNotificationModel = AlertNotificationModel(
        AlertNotificationModel.Text.Resource(R.string.change_trading_password_successfull_message),
        true,
        false,
        AlertView.Status.Success(),
        null
    )
}
