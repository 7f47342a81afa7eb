/*
 * Declares two dagger-android injector entries, one per fragment. Each generated subcomponent
 * installs the module named in its annotation, so a fragment sees its own module's bindings plus
 * those of the enclosing component.
 */
package com.miralio.features.cymenex.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.features.cymenex.presentation.events.views.fragments.CymeNexEventsFragment
import com.miralio.features.cymenex.presentation.flow.views.fragments.VellaToFlowFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@AttachToProfileComponent
@Module
interface VellaToProfileModule {
    /**
     * The flow fragment's subcomponent gets its own VellaToFlowFragmentModule bindings.
     */
    @ContributesAndroidInjector(modules = [VellaToFlowFragmentModule::class])
    fun provideVellaToFragment(): VellaToFlowFragment

    @ContributesAndroidInjector(modules = [CymeNexEventsFragmentModule::class])
    fun provideCymeNexEventsFragment(): CymeNexEventsFragment
}
