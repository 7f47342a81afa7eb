/*
 * Supplies UserConfig by email, from a hash, or nullable current.
 */
package com.miralio.commons.config.user.api

interface UserConfigProvider {
    fun getConfig(email: String): UserConfig
    fun createConfig(hash: String): UserConfig
    fun getConfig(): UserConfig?
}
