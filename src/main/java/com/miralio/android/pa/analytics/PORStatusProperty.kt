package com.miralio.android.pa.analytics

import analytics4.UserProperty

/**
 * Computer-readable identifier:
 * * **Property:** `por_status`
 */
class PORStatusProperty(status: String) : UserProperty("por_status", status)
