package com.miralio.android.pa.analytics

import analytics4.UserProperty

/**
 * Computer-readable identifier:
 * * **Property:** `poi_status`
 */
class POIStatusProperty(status: String) : UserProperty("poi_status", status)
