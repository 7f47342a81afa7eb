package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.UserProperty

/**
 * Computer-readable identifier:
 * * **Property:** `info_status`
 */
class InfoStatusProperty(status: String) : UserProperty("info_status", status)
