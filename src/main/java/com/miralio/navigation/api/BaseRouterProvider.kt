/*
 * Resolves a navigation factory for the subclass's feature tag and creates holders and routers
 * from it; each call asks the provider again, so calls may return separate objects.
 */
package com.miralio.navigation.api

/**
 * Базовый класс который создает провайдер навогации
 */
abstract class BaseRouterProvider(
    private val navigationProvider: NavigationProvider
) {

    abstract fun getFeatureTag(): FeatureTag

    fun provide(): NavigationFactory {
        return navigationProvider.provide(getFeatureTag())
    }

    fun getHolder(): RouterHolder {
        return provide().createRouterHolder()
    }

    fun getRouter(): Router {
        return provide().createRouter()
    }
}
