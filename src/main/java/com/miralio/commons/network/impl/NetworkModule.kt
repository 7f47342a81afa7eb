/*
 * Dagger module that binds NoOpSslFactoryImpl wherever NoOpSslFactory is injected.
 */
package com.miralio.commons.network.impl

import com.miralio.commons.network.api.NoOpSslFactory
import dagger.Binds
import dagger.Module

@Module
interface NetworkModule {
    @Binds
    fun noOpSslFactory(impl: NoOpSslFactoryImpl): NoOpSslFactory
}
