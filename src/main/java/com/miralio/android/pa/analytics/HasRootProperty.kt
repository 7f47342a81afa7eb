package com.miralio.android.pa.analytics

import analytics4.UserProperty

/**
 * Computer-readable identifier:
 * * **Property:** `root`
 */
class HasRootProperty(root: Boolean) : UserProperty(
        type = "root",
        value = root.toString().lowercase()
)
