/*
 * Dagger module, annotated with AttachToProfileComponent, that maps the performance feature's
 * fragment factory, tab controller and config interfaces to their implementations. Each @Binds
 * method only declares the mapping, so code that asks for the interface receives the bound class.
 */
package com.miralio.features.performance.impl.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.features.performance.api.presentation.PerformanceTabController
import com.miralio.features.performance.api.presentation.factories.PerformanceFragmentFactory
import com.miralio.features.performance.impl.domain.configs.PerformanceConfig
import com.miralio.features.performance.impl.domain.configs.PerformanceConfigImpl
import com.miralio.features.performance.impl.presentation.common.factories.PerformanceFragmentFactoryImpl
import com.miralio.features.performance.impl.presentation.root.viewmodels.PerformanceTabControllerImpl
import dagger.Binds
import dagger.Module

@Module
@AttachToProfileComponent
internal interface PerformanceFragmentFactoryModule {

    @Binds
    fun bindFragmentFactory(factory: PerformanceFragmentFactoryImpl): PerformanceFragmentFactory

    @Binds
    fun bindPerformanceTabController(impl: PerformanceTabControllerImpl): PerformanceTabController

    @Binds
    fun provideConfig(config: PerformanceConfigImpl): PerformanceConfig
}
