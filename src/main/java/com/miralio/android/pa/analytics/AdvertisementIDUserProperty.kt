package com.miralio.android.pa.analytics

import analytics4.UserProperty

/**
 * Computer-readable identifier:
 * * **Property:** `advertisement_id`
 */
class AdvertisementIDUserProperty(aid: String?) : UserProperty("advertisement_id", aid ?: "")
