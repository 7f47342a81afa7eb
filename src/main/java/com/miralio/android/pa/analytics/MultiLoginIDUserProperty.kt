package com.miralio.android.pa.analytics

import analytics4.UserProperty

/**
 * Computer-readable identifier:
 * * **Property:** `multilogin_id`
 */
class MultiLoginIDUserProperty(id: String?) : UserProperty("multilogin_id", id ?: "")
