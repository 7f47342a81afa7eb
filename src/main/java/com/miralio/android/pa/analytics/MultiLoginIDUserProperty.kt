package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.UserProperty

/**
 * Computer-readable identifier:
 * * **Property:** `multilogin_id`
 */
class MultiLoginIDUserProperty(id: String?) : UserProperty("multilogin_id", id ?: "")
