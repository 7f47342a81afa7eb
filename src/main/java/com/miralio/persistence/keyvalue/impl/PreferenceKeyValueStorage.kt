/*
 * Implements KeyValueStorage over one named SharedPreferences file. Primitives are stored
 * natively, while objects are saved as Gson JSON strings and parsed back on read. The file is
 * opened lazily, and the first open runs a one-time version migration. Every write is committed
 * synchronously.
 */
package com.miralio.persistence.keyvalue.impl

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.ReadFromStorageException
import com.miralio.persistence.keyvalue.impl.migrations.Migrator
import com.google.gson.Gson
import java.lang.reflect.Type

class PreferenceKeyValueStorage(
    name: String,
    context: Context,
    val gson: Gson,
    val migrator: Migrator = Migrator
) : KeyValueStorage {

    /**
     * The lazy initializer runs the migration before returning the preferences, so the first call
     * of any method migrates the file before it reads or writes. Lazy's default locking runs the
     * initializer once per instance.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).also { migrateIfNeeded(it) }
    }

    /**
     * Volatile so the unlocked fast-path check below sees a true written by another thread.
     */
    @Volatile
    var migrated: Boolean = false

    private fun migrateIfNeeded(sharedPreferences: SharedPreferences) {
        if (migrated) {
            return
        }
        // Double-checked: the lock is the preferences object, and the flag is re-read inside it so
        // the migration runs only once.
        synchronized(sharedPreferences) {
            if (!migrated) {
                // An absent key reads as 0. Example: stored 0 and migrator.version 2 call
                // migrate(prefs, 0), then store 2. Any mismatch, including a stored value above
                // migrator.version, triggers migrate.
                val currentVersion = sharedPreferences.getInt(Version, 0)
                if (currentVersion != migrator.version) {
                    migrator.migrate(sharedPreferences, currentVersion)
                    sharedPreferences.edit().let { editor ->
                        editor.putInt(Version, migrator.version)
                        // Committed synchronously so the new version is on disk before the
                        // instance marks itself migrated.
                        editor.commit()
                    }
                }
                migrated = true
            }
        }
    }

    override fun contains(key: String) = preferences.contains(key)

    override fun delete(key: String) {
        preferences.edit().let {
            it.remove(key)
            it.commit()
        }
    }

    override fun deleteAll() {
        preferences.edit().let {
            it.clear()
            // The version is rewritten after clear so the emptied file is not migrated again on a
            // later open.
            it.putInt(Version, migrator.version)
            it.commit()
        }
    }

    /**
     * A missing key gives null. Any failure, including a parse error or a key holding a non-string
     * value, is rethrown as ReadFromStorageException.
     */
    override fun <T> get(key: String, clazz: Class<T>): T? {
        return try {
            val value = getString(key, null)
            if (value != null) {
                gson.fromJson(value, clazz)
            } else {
                null
            }
        } catch (throwable: Throwable) {
            throw ReadFromStorageException(throwable)
        }
    }

    override fun getBoolean(key: String, defaultValue: Boolean) = preferences.getBoolean(key, defaultValue)

    override fun getFloat(key: String, defaultValue: Float) = preferences.getFloat(key, defaultValue)

    override fun getInt(key: String, defaultValue: Int) = preferences.getInt(key, defaultValue)

    /**
     * The list can include the Version key once a migration or deleteAll has written it.
     */
    override fun getKeys(): List<String> = preferences.all.keys.toList()

    override fun getLong(key: String, defaultValue: Long) = preferences.getLong(key, defaultValue)

    override fun getString(key: String, defaultValue: String?) = preferences.getString(key, defaultValue)

    @SuppressLint("ApplySharedPref")
    override fun <T> put(key: String, value: T?) {
        // Gson writes a null value as the JSON text "null", which get parses back to null, so the
        // key still exists.
        val stringValue = gson.toJson(value)
        putString(key, stringValue)
    }

    override fun putBoolean(key: String, value: Boolean) {
        preferences.edit().let {
            it.putBoolean(key, value)
            // commit blocks the calling thread until the write finishes, and its success result is
            // ignored.
            it.commit()
        }
    }

    override fun putFloat(key: String, value: Float) {
        preferences.edit().let {
            it.putFloat(key, value)
            it.commit()
        }
    }

    override fun putInt(key: String, value: Int) {
        preferences.edit().let {
            it.putInt(key, value)
            it.commit()
        }
    }

    override fun putLong(key: String, value: Long) {
        preferences.edit().let {
            it.putLong(key, value)
            it.commit()
        }
    }

    override fun putString(key: String, value: String?) {
        preferences.edit().let {
            // SharedPreferences treats a null string as a removal of the key.
            it.putString(key, value)
            it.commit()
        }
    }

    /**
     * Same as the Class overload, but takes a Type so generic types such as lists can be parsed.
     */
    override fun <T> get(key: String, type: Type): T? {
        return try {
            val value = getString(key, null)
            if (value != null) {
                gson.fromJson<T>(value, type)
            } else {
                null
            }
        } catch (throwable: Throwable) {
            throw ReadFromStorageException(throwable)
        }
    }

    companion object {
        /**
         * Reserved key holding the migration version, stored in the same file as user data.
         */
        const val Version = "_version"
    }
}
