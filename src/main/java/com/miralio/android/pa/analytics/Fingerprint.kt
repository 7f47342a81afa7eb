package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.UserProperty

/**
 * Computer-readable identifier:
 * * **Property:** `fingerprint`
 */
class Fingerprint(value: String) : UserProperty("fingerprint", value)
