/*
 * Forwards every KeyValueStorage call to the storage held by the current user config, looked up
 * again on each call. When there is no config or it has no storage, reads fall back to the
 * caller's default, null, false or an empty list. Writes and deletes are dropped without error in
 * that case.
 */
package com.miralio.persistence.keyvalue.impl

import com.miralio.commons.config.user.api.UserConfigProvider
import com.miralio.persistance.keyvalue.KeyValueStorage
import java.lang.reflect.Type
import javax.inject.Inject

/**
 * Proxy для PerUser KeyValueStorage
 */
class KeyValueStoragePerUserProxy @Inject constructor(private val userConfigProvider: UserConfigProvider) :
    KeyValueStorage {

    /**
     * A computed getter rather than a stored value, so a change of user takes effect on the very
     * next call. Two calls in a row may therefore reach different storages.
     */
    private val userConfig
        get() = userConfigProvider.getConfig()

    private val currentStorage
        get() = userConfig?.storage

    /**
     * With no current storage, contains answers false even if another user's storage holds the
     * key.
     */
    override fun contains(key: String): Boolean = currentStorage?.contains(key) ?: false

    override fun delete(key: String) {
        currentStorage?.delete(key)
    }

    override fun deleteAll() {
        currentStorage?.deleteAll()
    }

    override fun <T> get(key: String, clazz: Class<T>): T? = currentStorage?.get(key, clazz)

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return currentStorage?.getBoolean(key, defaultValue) ?: defaultValue
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        return currentStorage?.getFloat(key, defaultValue) ?: defaultValue
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return currentStorage?.getInt(key, defaultValue) ?: defaultValue
    }

    override fun getKeys(): List<String> {
        return currentStorage?.keys ?: emptyList()
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return currentStorage?.getLong(key, defaultValue) ?: defaultValue
    }

    override fun getString(key: String, defaultValue: String?): String? {
        // A null returned by the storage also falls back to defaultValue.
        return currentStorage?.getString(key, defaultValue) ?: defaultValue
    }

    /**
     * If no user storage exists, the value is silently lost; callers get no sign that it was not
     * written.
     */
    override fun <T> put(key: String, value: T?) {
        currentStorage?.put(key, value)
    }

    override fun putBoolean(key: String, value: Boolean) {
        currentStorage?.putBoolean(key, value)
    }

    override fun putFloat(key: String, value: Float) {
        currentStorage?.putFloat(key, value)
    }

    override fun putInt(key: String, value: Int) {
        currentStorage?.putInt(key, value)
    }

    override fun putLong(key: String, value: Long) {
        currentStorage?.putLong(key, value)
    }

    override fun putString(key: String, value: String?) {
        currentStorage?.putString(key, value)
    }

    override fun <T> get(key: String, type: Type): T? =
        currentStorage?.get(key, type)
}
