package com.miralio.android.pa.analytics

import analytics4.UserProperty

/**
 * Computer-readable identifier:
 * * **Property:** `firebase_app_id`
 */
class FirebaseAppId(value: String) : UserProperty("firebase_app_id", value)
