package com.miralio.android.pa.di.feature.appvariants

import com.miralio.commons.appvariants.api.ZaltaRo
import com.miralio.commons.appvariants.impl.AppBuildConfigProvider
import com.miralio.commons.appvariants.impl.ZaltaRoImpl

import dagger.Binds
import dagger.Module

/**
 * Binds the fixed build values above, so every ZaltaRo request resolves to ZaltaRoImpl.
 */
@Module
interface ZaltaRoModule {
    @Binds
    fun bindAppBuildConfigProvider(impl: AppBuildConfigProviderImpl): AppBuildConfigProvider

    @Binds
    fun bindZaltaRo(impl: ZaltaRoImpl): ZaltaRo
}
