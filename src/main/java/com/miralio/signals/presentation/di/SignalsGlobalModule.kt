/*
 * Dagger module attached to the application component that supplies SignalsFragmentFactoryImpl
 * wherever SignalsFragmentFactory is injected, so injection points depend on the interface alone.
 */
package com.miralio.signals.presentation.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.signals.api.SignalsFragmentFactory
import com.miralio.signals.presentation.common.SignalsFragmentFactoryImpl

import dagger.Binds
import dagger.Module

@Module
@AttachToApplicationComponent
internal interface SignalsGlobalModule {

    @Binds
    fun bindSignalsFragmentFactory(impl: SignalsFragmentFactoryImpl): SignalsFragmentFactory
}
