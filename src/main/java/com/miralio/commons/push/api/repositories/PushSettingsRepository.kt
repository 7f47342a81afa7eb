package com.miralio.commons.push.api.repositories

interface PushSettingsRepository {
    /**
     * Getters may return null; the setters accept only non-null values, but for setPublicKey.
     */
    fun getProvider(): String?
    fun setProvider(value: String)
    fun getPublicKey(): String?
    fun setPublicKey(value: String?)

    fun getToken(): String?
    fun setToken(value: String)
    fun getDeviceId(): String?
    fun setDeviceId(value: String)
    fun getModelName(): String?
    fun setModelName(value: String)
    fun areOsPushesEnabled(): Boolean?
    fun setAreOsPushesEnabled(value: Boolean)
}
