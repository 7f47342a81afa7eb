/*
 * Declares how a thrown failure is turned into an alert notification model.
 */
package com.miralio.evririx.impl.presentation.confirmation.viewmodel.factories

import com.miralio.alertnotification.api.AlertNotificationModel

public interface ErrorAlertFactory {
    public fun create(throwable: Throwable): AlertNotificationModel
}
