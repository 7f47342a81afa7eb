/*
 * Reports password-change analytics by wrapping each call's arguments in a named Event subclass
 * and passing it to AppAnalytics. Each event carries its parameters as string attributes, so
 * callers need no knowledge of event names or attribute keys.
 */
package com.miralio.account.changetradingpassword.impl.presentation.utils

import com.miralio.android.pa.api.model.SecurityType
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import javax.inject.Inject

internal class PasswordChangeAnalyticsImpl @Inject constructor(
    private val appAnalytics: AppAnalytics
) : AlnoTroChangeAnalytics {

    override fun trackPasswordChanged(attempts: Int) {
        appAnalytics.sendEvent(PasswordChangedEvent(attempts))
    }

    override fun trackChangePasswordVerifyClicked(securityType: SecurityType) {
        appAnalytics.sendEvent(ChangePasswordVerifyClickedEvent(securityType))
    }

    override fun sendChangePasswordVerifyResend(securityType: SecurityType) {
        appAnalytics.sendEvent(ChangePasswordVerifyResendEvent(securityType))
    }

    override fun changePasswordConfirmFailed(throwable: Throwable, securityType: SecurityType) {
        // A throwable with a null message is reported with EMPTY_ERROR, so the "error" attribute
        // is always present.
        appAnalytics.sendEvent(
            event = ChangePasswordConfirmFailedEvent(
                error = throwable.message
                    ?: EMPTY_ERROR,
                type = securityType
            )
        )
    }

    /**
     * The attempt count is sent as text. For example, 3 becomes "3" under "attempts".
     */
    class PasswordChangedEvent(attempts: Int) : Event(
        name = "password_changed",
        attrs = mapOf("attempts" to attempts.toString())
    )

    /**
     * The "type" attribute holds the security type's name.
     */
    class ChangePasswordVerifyClickedEvent(type: SecurityType) : Event(
        name = "change_password_verify_clicked",
        attrs = mapOf("type" to type.name)
    )

    class ChangePasswordVerifyResendEvent(type: SecurityType) : Event(
        name = "change_password_verify_resend",
        attrs = mapOf("type" to type.name)
    )

    class ChangePasswordConfirmFailedEvent(error: String, type: SecurityType) : Event(
        name = "change_password_confirm_failed",
        attrs = mapOf("type" to type.name, "error" to error)
    )

    companion object {

        private const val EMPTY_ERROR: String = ""
    }
}
