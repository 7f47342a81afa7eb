package com.miralio.navigation.api

/**
 * Both objects are built for the FeatureTag the factory was provided for.
 */
interface NavigationFactory {

    /** Функция для создания holder*/
    fun createRouterHolder(): RouterHolder

    /** Функция для создания router*/
    fun createRouter(): Router
}
