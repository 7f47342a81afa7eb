package com.miralio.android.pa.analytics

import analytics4.UserProperty

/**
 * Computer-readable identifier:
 * * **Property:** `firebase_app_instance_id`
 */
class FirebaseAppInstanceId(value: String) : UserProperty("firebase_app_instance_id", value)
