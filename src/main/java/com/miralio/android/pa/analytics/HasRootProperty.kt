package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.UserProperty

/**
 * Computer-readable identifier:
 * * **Property:** `root`
 */
class HasRootProperty(root: Boolean) : UserProperty(
        type = "root",
        value = root.toString().lowercase()
)
