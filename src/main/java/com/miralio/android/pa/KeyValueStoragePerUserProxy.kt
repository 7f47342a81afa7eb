/*
 * Implements KeyValueStorage by forwarding every call to the storage of the user that
 * userConfigProvider currently reports. The target is looked up again on each call, so after a
 * user switch later reads and writes go to the new user's storage without recreating the proxy.
 * When there is no user config, every call fails with IllegalStateException "There is no user".
 */
package com.miralio.android.pa

import com.miralio.commons.config.user.api.UserConfig
import com.miralio.commons.config.user.api.UserConfigProvider

import com.miralio.persistance.keyvalue.KeyValueStorage

import java.lang.reflect.Type

import javax.inject.Inject

/**
 * Proxy Key Value Storage that delegates all calls to the Key Value Storage for currently logged in user
 */
class KeyValueStoragePerUserProxy @Inject constructor(private val userConfigProvider: UserConfigProvider) : KeyValueStorage {

    private fun requireUserConfig() = checkNotNull(userConfigProvider.getConfig()) {
        "There is no user"
    }

    /**
     * This is a getter, not a cached field: every access calls requireUserConfig(), so each
     * forwarded method resolves the user again.
     */
    private val storage get() = requireUserConfig().storage

    override fun putBoolean(key: String, value: Boolean) {
        storage.putBoolean(key, value)
    }

    override fun putFloat(key: String, value: Float) {
        storage.putFloat(key, value)
    }

    override fun putInt(key: String, value: Int) {
        storage.putInt(key, value)
    }

    override fun putLong(key: String, value: Long) {
        storage.putLong(key, value)
    }

    override fun putString(key: String, value: String?) {
        storage.putString(key, value)
    }

    override fun <T : Any?> put(key: String, value: T?) {
        storage.put(key, value)
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return storage.getBoolean(key, defaultValue)
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        return storage.getFloat(key, defaultValue)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return storage.getInt(key, defaultValue)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return storage.getLong(key, defaultValue)
    }

    override fun getString(key: String, defaultValue: String?): String? {
        return storage.getString(key, defaultValue)
    }

    /**
     * Both get overloads pass through unchanged, so Class and Type lookups behave exactly as in
     * the per-user storage.
     */
    override fun <T : Any?> get(key: String, clazz: Class<T>): T? {
        return storage.get(key, clazz)
    }

    override fun <T : Any?> get(key: String, type: Type): T? {
        return storage.get(key, type)
    }

    override fun contains(key: String): Boolean {
        return storage.contains(key)
    }

    override fun delete(key: String) {
        storage.delete(key)
    }

    /**
     * Affects only the storage of the user resolved at the time of this call.
     */
    override fun deleteAll() {
        storage.deleteAll()
    }

    /**
     * Returns the current user's keys through the storage's Java-style keys getter.
     */
    override fun getKeys(): MutableList<String> {
        return storage.keys
    }
}
