/*
 * Declares a Dagger Android injector for CountryPickerFragment whose subcomponent installs
 * CountryPickerFragmentModule. Bindings that need the fragment instance, such as the result key,
 * resolve there.
 */
package com.miralio.features.countrypicker.impl.presentation.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.countrypicker.impl.presentation.views.CountryPickerFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@AttachToApplicationComponent
@Module
internal interface CountryPickerModule {
    @ContributesAndroidInjector(
        modules = [CountryPickerFragmentModule::class]
    )
    fun countryPickerFragment(): CountryPickerFragment
}
