/*
 * Creates a new PreferenceKeyValueStorage with the default Migrator on each call, without caching.
 * Instances sharing a name each run their own migration check on first access.
 */
package com.miralio.persistence.keyvalue.impl

import android.content.Context
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.PreferenceKeyValueStorageFactory
import com.google.gson.Gson

class PreferenceKeyValueStorageFactoryImpl(
    private val context: Context,
    private val gson: Gson
) : PreferenceKeyValueStorageFactory {

    override fun create(name: String): KeyValueStorage {
        return PreferenceKeyValueStorage(name, context, gson)
    }
}
