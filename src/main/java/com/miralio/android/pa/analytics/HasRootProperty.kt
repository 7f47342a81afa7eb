package com.miralio.android.pa.analytics

import analytics4.UserProperty

/**
 * Computer-readable identifier:
 * * **Property:** `root`
 */
class HasRootProperty(root: Boolean) : UserProperty(
        name = "root",
        value = root.toString().lowercase()
)
