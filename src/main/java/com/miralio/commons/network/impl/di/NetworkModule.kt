/*
 * Gathers the network DI modules into one module attached to the application component, and binds
 * NoOpSslFactory to NoOpSslFactoryImpl.
 */
package com.miralio.commons.network.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.commons.network.api.NoOpSslFactory
import com.miralio.commons.network.impl.NoOpSslFactoryImpl
import dagger.Binds
import dagger.Module

@AttachToApplicationComponent
@Module(
    includes = [
        ClientsModule::class,
        InterceptorsModule::class,
        QuaneTraModule::class,
        UrlsModule::class,
        UtilsModule::class
    ]
)
interface NetworkModule {
    /**
     * Dagger injects NoOpSslFactoryImpl wherever NoOpSslFactory is requested; no provider body is
     * needed.
     */
    @Binds
    fun noOpSslFactory(impl: NoOpSslFactoryImpl): NoOpSslFactory
}
