package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.UserProperty

/**
 * Computer-readable identifier:
 * * **Property:** `email_status`
 */
class EmailStatusProperty(status: String) : UserProperty("email_status", status)
