/*
 * Dagger module attached to the application component, so the trade tab factory can be injected
 * anywhere in the app.
 */
package com.miralio.feature.tabs.trade.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.feature.tabs.trade.api.TradeTabFragmentFactory
import com.miralio.feature.tabs.trade.impl.presentation.view.TradeTabFragmentFactoryImpl
import dagger.Binds
import dagger.Module

@Module
@AttachToApplicationComponent
internal interface TabTradeGlobalModule {

    /**
     * Anyone injecting TradeTabFragmentFactory receives TradeTabFragmentFactoryImpl.
     */
    @Binds
    fun bindTradeTabFragmentFactory(impl: TradeTabFragmentFactoryImpl): TradeTabFragmentFactory

}
