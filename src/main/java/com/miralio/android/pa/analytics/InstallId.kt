package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.UserProperty

/**
 * Computer-readable identifier:
 * * **Property:** `install_id`
 */
class InstallId(value: String) : UserProperty(type = "install_id", value = value)
