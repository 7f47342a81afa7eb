/*
 * Binds the select screen fragment factory interface to its implementation. The interface sits in
 * the feature's api package and the implementation in its impl package. The module carries
 * AttachToApplicationComponent for module generation.
 */
package com.miralio.features.account.executionmode.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.account.executionmode.api.presentation.select.SelectExecutionModeFragmentFactory
import com.miralio.features.account.executionmode.impl.presetation.flows.factories.SelectExecutionModeFragmentFactoryImpl
import dagger.Binds
import dagger.Module

@AttachToApplicationComponent
@Module
internal interface ExecutionModeGlobalModule {
    @Binds
    fun bindSelectExecutionModeFragmentFactory(
        impl: SelectExecutionModeFragmentFactoryImpl
    ): SelectExecutionModeFragmentFactory
}
