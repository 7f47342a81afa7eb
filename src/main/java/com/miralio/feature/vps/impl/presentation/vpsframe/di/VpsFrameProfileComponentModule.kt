/*
 * Wires the feature into Dagger. It creates an injector for VpsFrameFragment and exposes the
 * VpsFragmentFactory and VpsStringsProvider interfaces through their concrete implementations.
 */
package com.miralio.feature.vps.impl.presentation.vpsframe.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.feature.vps.impl.presentation.VpsStringsProviderImpl
import com.miralio.feature.vps.impl.presentation.vpsframe.VpsFragmentFactoryImpl
import com.miralio.feature.vps.impl.presentation.vpsframe.fragments.VpsFrameFragment
import com.miralio.features.vps.api.VpsFragmentFactory
import com.miralio.features.vps.api.VpsStringsProvider
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@AttachToProfileComponent
@Module
interface VpsFrameProfileComponentModule {

    /**
     * Dagger generates a subcomponent that injects VpsFrameFragment. The bindings from
     * VpsFrameFragmentModule are installed there, so the router, use case and ViewModel bindings
     * are visible only inside that subcomponent.
     */
    @ContributesAndroidInjector(modules = [VpsFrameFragmentModule::class])
    fun provideVpsFrameFragment(): VpsFrameFragment

    @Binds
    fun bindVpsFragmentFactory(impl: VpsFragmentFactoryImpl): VpsFragmentFactory

    @Binds
    fun bindVpsStringsProvider(impl: VpsStringsProviderImpl): VpsStringsProvider
}
