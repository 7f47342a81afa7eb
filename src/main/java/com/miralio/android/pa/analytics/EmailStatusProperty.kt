package com.miralio.android.pa.analytics

import analytics4.UserProperty

/**
 * Computer-readable identifier:
 * * **Property:** `email_status`
 */
class EmailStatusProperty(status: String) : UserProperty("email_status", status)
