package com.miralio.commons.push.api.repositories

interface PushSettingsRepository {
    /**
     * Getters may return null, but the setters accept only non-null values.
     */
    val provider: String?
    fun setProvider(value: String)
    var publicKey: String?

    val token: String?
    fun setToken(value: String)
    val deviceId: String?
    fun setDeviceId(value: String)
    val modelName: String?
    fun setModelName(value: String)
    val areOsPushesEnabled: Boolean?
    fun setAreOsPushesEnabled(value: Boolean)
}
