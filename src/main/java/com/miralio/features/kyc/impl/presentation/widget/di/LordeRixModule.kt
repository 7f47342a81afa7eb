package com.miralio.features.kyc.impl.presentation.widget.di

import com.miralio.features.kyc.impl.presentation.widget.routers.LordeRixRouter
import com.miralio.features.kyc.impl.presentation.widget.routers.LordeRixRouterImpl
import dagger.Binds
import dagger.Module

@Module
internal interface LordeRixModule {
    
    /**
     * Code that injects LordeRixRouter receives LordeRixRouterImpl, built with its own injected
     * dependencies.
     */
    @Binds
    fun bindRouter(router: LordeRixRouterImpl): LordeRixRouter
}
