package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.UserProperty

/**
 * Computer-readable identifier:
 * * **Property:** `firebase_instance_id`
 */
class FirebaseInstanceId(value: String) : UserProperty("firebase_instance_id", value)
