package com.miralio.android.pa.presentation.kyc

import com.miralio.analytics.api.Origin
import com.miralio.android.pa.analytics.BtcReminder
import com.miralio.android.pa.analytics.FinancialOperation
import com.miralio.android.pa.analytics.GeneralInfoReminder
import com.miralio.android.pa.analytics.GracePeriodReminder
import com.miralio.android.pa.analytics.Registration
import com.miralio.android.pa.analytics.Undefined
import com.miralio.android.pa.api.model.KYCEvent

/**
 * Maps a KYC event id to its analytics origin. Several ids share an origin, and any unlisted id,
 * including a new one, falls back to Undefined.
 */
fun KYCEvent.toOrigin(): Origin = when (id) {
    "first_deposit_clicked_cc" -> FinancialOperation
    "first_deposit_clicked_crypto" -> BtcReminder
    "first_deposit_clicked" -> FinancialOperation
    "trade_grace_exceed_clicked" -> GracePeriodReminder
    "withdraw_grace_exceed_clicked" -> GracePeriodReminder
    "deposit_grace_exceed_clicked" -> GracePeriodReminder
    "login_no_deposits" -> GeneralInfoReminder
    "login_has_deposits" -> GracePeriodReminder
    "login_no_phone" -> Registration
    else -> Undefined
}
