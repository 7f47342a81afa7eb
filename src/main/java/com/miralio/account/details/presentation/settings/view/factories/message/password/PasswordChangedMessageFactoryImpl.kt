/*
 * Builds the password-changed alert as a success notice whose text is a string resource, so it is
 * localised when displayed; injection needs no dependencies.
 */
package com.miralio.account.details.presentation.settings.view.factories.message.password

import com.miralio.alertnotification.api.AlertNotificationModel
import com.miralio.android.uikit.widgets.alerts.AlertView
import com.miralio.features.account.details.impl.R
import javax.inject.Inject

class PasswordChangedMessageFactoryImpl @Inject constructor() : PasswordChangedMessageFactory {

    override fun create(): AlertNotificationModel {
        // The two booleans are positional, so their meaning depends on AlertNotificationModel's
        // parameter order; Success gets no icon here, unlike the clipboard alert.
        return AlertNotificationModel(
            AlertNotificationModel.Text.Resource(R.string.account_details_view_text_password_changed),
            true,
            false,
            AlertView.Status.Success()
        )
    }
}
