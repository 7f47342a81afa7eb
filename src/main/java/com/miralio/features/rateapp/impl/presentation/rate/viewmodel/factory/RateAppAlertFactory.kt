/*
 * Declares how the success alert model is built, hiding its contents from callers.
 */
package com.miralio.features.rateapp.impl.presentation.rate.viewmodel.factory

import com.miralio.alertnotification.api.AlertNotificationModel

internal interface RateAppAlertFactory {
    fun createSuccess(): AlertNotificationModel
}
