package com.miralio.android.pa.analytics

import analytics4.UserProperty

/**
 * Computer-readable identifier:
 * * **Property:** `ep_status`
 */
class EconomicStatusProperty(status: String) : UserProperty("ep_status", status)
