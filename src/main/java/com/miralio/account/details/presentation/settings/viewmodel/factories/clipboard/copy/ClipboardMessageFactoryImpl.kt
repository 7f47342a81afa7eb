/*
 * Builds the copied-to-clipboard alert as a success notice with a string resource text and the
 * copy icon; a new model is created on every call.
 */
package com.miralio.account.details.presentation.settings.viewmodel.factories.clipboard.copy

import com.miralio.alertnotification.api.AlertNotificationModel
import com.miralio.android.uikit.widgets.alerts.AlertView
import com.miralio.features.account.details.impl.R
import javax.inject.Inject

internal class ClipboardMessageFactoryImpl @Inject constructor() : ClipboardMessageFactory {

    override fun create(): AlertNotificationModel {
        // Same boolean flags as the password alert, so both alerts behave alike apart from text
        // and icon.
        return AlertNotificationModel(
            AlertNotificationModel.Text.Resource(R.string.account_details_settings_copied_to_clipboard),
            true,
            false,
            AlertView.Status.Success(com.miralio.android.uikit.R.drawable.uikit_icon_copy)
        )
    }
}
