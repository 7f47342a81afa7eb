package com.miralio.android.pa.analytics

import analytics4.UserProperty

/**
 * Computer-readable identifier:
 * * **Property:** `user_hash`
 */
class UserHashProperty(hash: String) : UserProperty("user_hash", hash)
