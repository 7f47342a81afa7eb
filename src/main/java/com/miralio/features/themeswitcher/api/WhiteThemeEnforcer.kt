package com.miralio.features.themeswitcher.api

/**
 * Enforces the light theme; the setup it needs happens in initialize.
 */
interface WhiteThemeEnforcer {

    /**
     * Initializes any required for enforcing light theme things.
     * */
    fun initialize()
}
