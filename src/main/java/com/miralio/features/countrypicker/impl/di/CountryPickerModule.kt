/*
 * Generates a dagger-android subcomponent that injects CountryPickerFragment. It installs
 * CountryPickerFragmentModule, so those providers can receive the fragment instance.
 */
package com.miralio.features.countrypicker.impl.di

import com.miralio.features.countrypicker.impl.presentation.views.CountryPickerFragment
import dagger.android.ContributesAndroidInjector
import dagger.Module

@Module
internal interface CountryPickerModule {

    @ContributesAndroidInjector(modules = [CountryPickerFragmentModule::class])
    fun countryPickerFragment(): CountryPickerFragment
}
