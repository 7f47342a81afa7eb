package com.miralio.android.pa.analytics

import com.miralio.analytics.api.UserProperty

/**
 * The value is always "true" or "false", taken from Boolean.toString().
 */
class HasDepositUserProperty(hasDeposit: Boolean) : UserProperty(
    name = "has_deposit",
    value = hasDeposit.toString()
)
