package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.UserProperty

/**
 * Computer-readable identifier:
 * * **Property:** `advertisement_id`
 */
class AdvertisementIDUserProperty(aid: String?) : UserProperty("advertisement_id", aid ?: "")
