/*
 * Dagger module, attached to the application component, that binds MarketFragmentFactoryImpl as
 * the MarketFragmentFactory implementation, so anything injecting the api interface receives it.
 */
package com.miralio.features.tabs.market.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.tabs.market.api.MarketFragmentFactory
import com.miralio.features.tabs.market.impl.presentation.MarketFragmentFactoryImpl
import dagger.Binds
import dagger.Module

@Module
@AttachToApplicationComponent
interface MarketGlobalModule {

    @Binds
    fun bindMarketFragmentFactory(impl: MarketFragmentFactoryImpl): MarketFragmentFactory
}
