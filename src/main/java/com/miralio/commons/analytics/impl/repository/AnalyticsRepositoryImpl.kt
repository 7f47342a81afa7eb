/*
 * Keeps the two Firebase instance ids in a key-value store, so every read goes to storage and
 * every assignment writes straight through, with no cached copy. The app id is not stored; it is
 * read from the default FirebaseApp on each access.
 */
package com.miralio.commons.analytics.impl.repository

import com.miralio.persistance.keyvalue.KeyValueStorage
import com.google.firebase.FirebaseApp

internal class AnalyticsRepositoryImpl(
    private val storage: KeyValueStorage
) : AnalyticsRepository {

    override var firebaseInstanceId: String?
        set(id) {
            storage.put(FIREBASE_INSTANCE_ID, id)
        }
        get() = storage[FIREBASE_INSTANCE_ID, String::class.java]

    override var firebaseAppInstanceId: String?
        set(id) {
            storage.put(
                APP_INSTANCE_ID,
                id
            )
        }
        get() = storage[APP_INSTANCE_ID, String::class.java]

    @Suppress("DEPRECATION")
    override val firebaseAppId: String
        get() = FirebaseApp.getInstance().run {
            options.applicationId
        }

    companion object {
        private const val FIREBASE_INSTANCE_ID = "firebase_instance_id"
        /**
         * firebaseAppInstanceId is stored under this key, not under a name matching the property.
         */
        private const val APP_INSTANCE_ID = "app_instance_id"
    }
}
