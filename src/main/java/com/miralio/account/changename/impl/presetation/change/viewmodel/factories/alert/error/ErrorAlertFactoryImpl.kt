/*
 * Maps a thrown error to one of three alerts built by the injected change-name alert factory,
 * choosing by the exception's runtime type. Callers get an alert model back for any throwable.
 */
package com.miralio.account.changename.impl.presetation.change.viewmodel.factories.alert.error

import com.miralio.account.changename.impl.presetation.change.viewmodel.factories.alert.ChangeNameAlertFactory
import com.miralio.alertnotification.api.AlertNotificationModel
import com.miralio.android.pa.api.exception.NetworkException
import com.miralio.android.pa.api.exception.ValidationException
import javax.inject.Inject

internal class ErrorAlertFactoryImpl @Inject constructor(
	private val changeNameAlertFactory: ChangeNameAlertFactory
) : ErrorAlertFactory {

	/**
	 * Branches are tested in order. Anything that is neither a network nor a validation exception,
	 * including unrelated runtime errors, falls through to the unknown-error alert.
	 */
	override fun create(throwable: Throwable): AlertNotificationModel =
		when (throwable) {
			is NetworkException -> changeNameAlertFactory.createNoInternetError()
			is ValidationException -> changeNameAlertFactory.createInvalidName()
			else -> changeNameAlertFactory.createUnknownError()
		}
}
