/*
 * Maps each verification channel to a description string resource, with Unknown and Idle as extra
 * cases.
 */
package com.miralio.account.changetradingpassword.impl.presentation.confirm.models.state

import androidx.annotation.StringRes
import com.miralio.features.account.changetradingpassword.impl.R

sealed class VerificationSourceDescriptionState(@StringRes val textResId: Int) {

    object Phone : VerificationSourceDescriptionState(R.string.change_trading_password_verification_description_sms)
    object OTP : VerificationSourceDescriptionState(R.string.change_trading_password_verification_description_otp)
    object Email : VerificationSourceDescriptionState(R.string.change_trading_password_verification_description_email)
    object Unknown :
        VerificationSourceDescriptionState(R.string.change_trading_password_verification_description_unknown)

    /**
     * Idle holds -1 rather than an R.string id, so its textResId cannot be resolved as a string.
     */
    object Idle : VerificationSourceDescriptionState(-1)
}
