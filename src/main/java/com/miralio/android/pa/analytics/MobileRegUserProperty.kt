package com.miralio.android.pa.analytics

import com.miralio.analytics.api.UserProperty

/**
 * The value is fixed at "true"; this class cannot record false.
 */
class MobileRegUserProperty : UserProperty(
    name = "mobile_reg",
    value = "true"
)
