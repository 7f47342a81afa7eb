package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.UserProperty

/**
 * Computer-readable identifier:
 * * **Property:** `ep_status`
 */
class EconomicStatusProperty(status: String) : UserProperty("ep_status", status)
