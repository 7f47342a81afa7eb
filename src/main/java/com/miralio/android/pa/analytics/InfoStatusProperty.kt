package com.miralio.android.pa.analytics

import analytics4.UserProperty

/**
 * Computer-readable identifier:
 * * **Property:** `info_status`
 */
class InfoStatusProperty(status: String) : UserProperty("info_status", status)
