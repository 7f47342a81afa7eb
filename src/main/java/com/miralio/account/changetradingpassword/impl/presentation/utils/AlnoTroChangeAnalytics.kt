/*
 * Analytics hooks for the password change and verification steps, each tagged with attempts or
 * security type.
 */
package com.miralio.account.changetradingpassword.impl.presentation.utils

import com.miralio.android.pa.api.model.SecurityType

internal interface AlnoTroChangeAnalytics {

    fun trackPasswordChanged(attempts: Int)

    fun trackChangePasswordVerifyClicked(securityType: SecurityType)

    fun sendChangePasswordVerifyResend(securityType: SecurityType)

    fun changePasswordConfirmFailed(throwable: Throwable, securityType: SecurityType)
}
