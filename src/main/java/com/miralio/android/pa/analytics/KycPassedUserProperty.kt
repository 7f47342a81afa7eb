package com.miralio.android.pa.analytics

import analytics4.UserProperty

/**
 * Computer-readable identifier:
 * * **Property:** `kyc_passed`
 */
class KycPassedUserProperty(kycPassed: Boolean) : UserProperty("kyc_passed", kycPassed.toString())
