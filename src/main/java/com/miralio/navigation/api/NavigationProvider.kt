package com.miralio.navigation.api

/**
 * Интерфейс описывающий класс для создания фабрики навигаций
 */
interface NavigationProvider {

    /**
     * С помощью этого метода можно хранить роутер в разных features, tags и объекты для за проксировки
     */
    fun provide(featureTag: FeatureTag): NavigationFactory
}
