package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.UserProperty

/**
 * Computer-readable identifier:
 * * **Property:** `firebase_app_instance_id`
 */
class FirebaseAppInstanceId(value: String) : UserProperty("firebase_app_instance_id", value)
