package com.miralio.evririx.impl.di

import com.miralio.evririx.impl.presentation.flow.EvriRixFlowFragment
import com.miralio.commons.modulegenerator.AttachToProfileComponent
import dagger.Module
import dagger.android.ContributesAndroidInjector

@AttachToProfileComponent
@Module
internal interface EvriRixProfileModule {
    /**
     * The flow fragment's subcomponent carries EvriRixFeatureModule, so every leverage
     * screen nests under it.
     */
    @ContributesAndroidInjector(modules = [EvriRixFeatureModule::class])
    fun bindEvriRix(): EvriRixFlowFragment
}
