package com.miralio.android.pa.analytics

import analytics4.UserProperty

/**
 * Computer-readable identifier:
 * * **Property:** `phone_status`
 */
class PhoneStatusProperty(status: String) : UserProperty("phone_status", status)
