/*
 * Maps each change-password analytics callback to one event object and sends it through
 * AppAnalytics. No state is kept between calls, so callers may invoke them in any order.
 */
package com.miralio.android.pa.di.feature.accounts.change.trading.password

import com.miralio.account.changetradingpassword.impl.presentation.utils.AlnoTroChangeAnalytics
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.pa.analytics.ChangePasswordConfirmFailedEvent
import com.miralio.android.pa.analytics.ChangePasswordVerifyClickedEvent
import com.miralio.android.pa.analytics.ChangePasswordVerifyResendEvent
import com.miralio.android.pa.analytics.PasswordChangedEvent
import com.miralio.android.pa.api.model.SecurityType

import javax.inject.Inject

/**
 * Implementation of password change analytics provider
 *
 * @param appAnalytics - base analytics provider
 * @constructor creates new [PasswordChangeAnalyticsImpl] instance
 */
class PasswordChangeAnalyticsImpl @Inject constructor(
    private val appAnalytics: AppAnalytics
) : AlnoTroChangeAnalytics {

    /**
     * The attempts count is passed into the event unchanged.
     */
    override fun trackPasswordChanged(attempts: Int) =
        appAnalytics.sendEvent(PasswordChangedEvent(attempts))

    override fun trackChangePasswordVerifyClicked(securityType: SecurityType) =
        appAnalytics.sendEvent(ChangePasswordVerifyClickedEvent(securityType))

    override fun sendChangePasswordVerifyResend(securityType: SecurityType) =
        appAnalytics.sendEvent(ChangePasswordVerifyResendEvent(securityType))

    /**
     * Throwable.message may be null, so the Elvis operator puts an empty string in its place. An
     * exception created with no message is recorded as "" along with its security type.
     */
    override fun changePasswordConfirmFailed(throwable: Throwable, securityType: SecurityType) =
        appAnalytics.sendEvent(
            ChangePasswordConfirmFailedEvent(
                (throwable.message) ?: "",
                securityType
            )
        )
}
