/*
 * Attaches the rate-app flow fragment injector to the profile component. Its subcomponent installs
 * RateAppFeatureModule and the fragment injectors that module contributes.
 */
package com.miralio.features.rateapp.impl.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.features.rateapp.impl.presentation.flow.RateAppFragmentFlow

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
@AttachToProfileComponent
internal interface RateAppProfileModule {

    /**
     * The generated subcomponent for RateAppFragmentFlow is the parent of both rate-app fragment
     * subcomponents.
     */
    @ContributesAndroidInjector(modules = [RateAppFeatureModule::class])
    fun rateAppModule(): RateAppFragmentFlow
}
