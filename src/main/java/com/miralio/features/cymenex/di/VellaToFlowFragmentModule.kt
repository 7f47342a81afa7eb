package com.miralio.features.cymenex.di

import com.miralio.features.cymenex.presentation.summary.root.views.fragments.VellaToFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface VellaToFlowFragmentModule {
    /**
     * Generates the injector for VellaToFragment, scoped with VellaToFragmentModule
     * bindings.
     */
    @ContributesAndroidInjector(modules = [VellaToFragmentModule::class])
    fun provideVellaToFragment(): VellaToFragment
}
