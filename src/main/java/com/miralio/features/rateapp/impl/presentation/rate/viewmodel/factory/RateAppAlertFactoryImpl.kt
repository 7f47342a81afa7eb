/*
 * Builds the success alert from the rate-app success title and description strings with the uikit
 * Success status; it needs no dependencies, so its injected constructor takes no arguments.
 */
package com.miralio.features.rateapp.impl.presentation.rate.viewmodel.factory

import com.miralio.alertnotification.api.AlertNotificationModel
import com.miralio.android.uikit.widgets.alerts.AlertView
import com.miralio.features.rateapp.impl.R

import javax.inject.Inject

internal class RateAppAlertFactoryImpl @Inject constructor() : RateAppAlertFactory {
    override fun createSuccess(): AlertNotificationModel = AlertNotificationModel(
        AlertNotificationModel.Text.Resource(R.string.rate_app_success_description),
        true,
        false,
        AlertView.Status.Success(),
        R.string.rate_app_success_title
    )
}
