/*
 * Dagger module that binds ExdFragmentFactoryImpl to ExdFragmentFactory, so anything injecting the
 * interface receives that implementation.
 */
package com.miralio.features.exd.impl.di

import com.miralio.features.exd.api.presentation.factories.ExdFragmentFactory
import com.miralio.features.exd.impl.presentation.common.factories.ExdFragmentFactoryImpl

import dagger.Binds
import dagger.Module

@Module
internal interface ExdFragmentFactoryModule {
    @Binds
    fun bindFragmentFactory(factory: ExdFragmentFactoryImpl): ExdFragmentFactory
}
