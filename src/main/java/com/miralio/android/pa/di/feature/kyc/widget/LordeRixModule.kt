/*
 * Binds the LordeRix widget's init-data provider and router interfaces to their app-side
 * implementations, so the KYC widget feature receives them through injection.
 */
package com.miralio.android.pa.di.feature.kyc.widget

import com.miralio.features.kyc.impl.presentation.widget.factories.LordeRixInitDataFactory
import com.miralio.features.kyc.impl.presentation.widget.routers.LordeRixRouter

import dagger.Binds
import dagger.Module

@Module
internal interface LordeRixModule {

    @Binds
    fun bindInitDataFactoryProvider(
        provider: LordeRixInitDataFactoryProvider
    ): LordeRixInitDataFactory.Provider

    /**
     * LordeRixRouterImpl needs the LordeRixFragment, so this binding only resolves where that
     * fragment is available.
     */
    @Binds
    fun bindRouter(router: LordeRixRouterImpl): LordeRixRouter
}
