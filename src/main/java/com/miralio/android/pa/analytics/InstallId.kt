package com.miralio.android.pa.analytics

import analytics4.UserProperty

/**
 * Computer-readable identifier:
 * * **Property:** `install_id`
 */
class InstallId(value: String) : UserProperty(name = "install_id", value = value)
