/*
 * Keeps one navigation factory per feature tag for the life of this singleton and creates it on
 * first request.
 */
package com.miralio.navigation.impl.cicerone.provider

import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationFactory
import com.miralio.navigation.api.NavigationProvider
import com.miralio.navigation.impl.cicerone.result.ResultWire
import com.miralio.navigation.impl.cicerone.routers.MiralioRouter
import com.github.terrakok.cicerone.Cicerone
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class NavigationProviderImpl @Inject constructor(
    private val resultWire: ResultWire
) : NavigationProvider {

    private val factories = LinkedHashMap<FeatureTag, NavigationFactory>()

    override fun provide(featureTag: FeatureTag): NavigationFactory {
        // getOrPut returns the same factory for repeat calls with an equal tag, and so the same
        // Cicerone and router. An unseen tag gets a fresh MiralioRouter and that tag's
        // containerId.
        return factories.getOrPut(featureTag) {
            NavigationFactoryImpl(
                Cicerone.create(MiralioRouter()),
                featureTag.containerId,
                resultWire
            )
        }
    }
}
