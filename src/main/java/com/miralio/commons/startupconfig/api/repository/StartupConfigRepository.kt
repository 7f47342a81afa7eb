package com.miralio.commons.startupconfig.api.repository

import com.miralio.commons.startupconfig.api.models.StartupConfig

/**
 * Allows to get app startup config.
 */
interface StartupConfigRepository {
    /**
     * Returns app startup config.
     *
     * @return startup config
     */
    fun getConfig(): StartupConfig

    /**
     * Loads app startup config.
     */
    suspend fun loadConfig()

    /**
     * Filters the loaded startup config.
     */
    suspend fun filterConfig()
}
