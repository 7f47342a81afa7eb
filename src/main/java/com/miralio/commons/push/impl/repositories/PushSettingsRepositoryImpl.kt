/*
 * Reads and writes push state in the general key-value storage, one fixed key per value: the OS
 * push flag, device id, model name, provider, public key and token. Each getter and setter touches
 * only its own key.
 */
package com.miralio.commons.push.impl.repositories

import com.miralio.commons.push.api.repositories.PushSettingsRepository
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.GeneralStorage
import javax.inject.Inject

/**
 * Repository holds pushes related settings.
 */
internal class PushSettingsRepositoryImpl @Inject constructor(
    @GeneralStorage private val storage: KeyValueStorage,
) : PushSettingsRepository {

    /**
     * The contains check lets callers tell a flag that was never saved, returned as null, from one
     * saved as false.
     */
    override fun areOsPushesEnabled(): Boolean? =
        if (storage.contains(KEY_ARE_OS_PUSHES_ENABLED)) {
            storage.getBoolean(KEY_ARE_OS_PUSHES_ENABLED)
        } else null

    /**
     * Returns whatever the storage yields for this key, with no default applied here.
     */
    override fun getDeviceId(): String? =
        storage.getString(KEY_DEVICE_ID)

    override fun getModelName(): String? =
        storage.getString(KEY_MODEL_NAME)

    override fun getProvider(): String? =
        storage.getString(KEY_PROVIDER)

    override fun getPublicKey(): String? =
        storage.getString(KEY_PUBLIC_KEY)

    override fun getToken(): String? =
        storage.getString(KEY_TOKEN)

    override fun setAreOsPushesEnabled(value: Boolean) {
        storage.putBoolean(KEY_ARE_OS_PUSHES_ENABLED, value)
    }

    override fun setDeviceId(value: String) {
        storage.putString(KEY_DEVICE_ID, value)
    }

    override fun setModelName(value: String) {
        storage.putString(KEY_MODEL_NAME, value)
    }

    override fun setProvider(value: String) {
        storage.putString(KEY_PROVIDER, value)
    }

    /**
     * Unlike the other setters, this accepts null and hands it straight to putString.
     */
    override fun setPublicKey(value: String?) {
        storage.putString(KEY_PUBLIC_KEY, value)
    }

    override fun setToken(value: String) {
        storage.putString(KEY_TOKEN, value)
    }

    /**
     * These keys live in shared general storage, so renaming one makes previously saved values
     * unreachable by these getters.
     */
    private companion object {
        private const val KEY_ARE_OS_PUSHES_ENABLED = "commons.push.are_os_pushes_enabled"
        private const val KEY_DEVICE_ID = "push_device_id"
        private const val KEY_MODEL_NAME = "commons.push.model_name"
        private const val KEY_PROVIDER = "push_provider"
        private const val KEY_PUBLIC_KEY = "commons.push.public_key"
        private const val KEY_TOKEN = "push_token"
    }
}
