package com.miralio.android.pa.analytics

import analytics4.UserProperty

/**
 * Computer-readable identifier:
 * * **Property:** `firebase_instance_id`
 */
class FirebaseInstanceId(value: String) : UserProperty("firebase_instance_id", value)
