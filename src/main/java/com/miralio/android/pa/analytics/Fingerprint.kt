package com.miralio.android.pa.analytics

import analytics4.UserProperty

/**
 * Computer-readable identifier:
 * * **Property:** `fingerprint`
 */
class Fingerprint(value: String) : UserProperty("fingerprint", value)
