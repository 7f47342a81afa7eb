/*
 * Wires the sign-up feature into Dagger: it includes the sign-up and country-picker modules, binds
 * the app's provider to the feature's dependency interface, and generates an Android injector for
 * SignUpActivity.
 */
package com.miralio.android.pa.di.feature.signup

import com.miralio.android.pa.presentation.auth.signup.SignUpActivity
import com.miralio.features.countrypicker.impl.presentation.di.CountryPickerModule
import com.miralio.features.auth.signup.impl.presentation.di.SignUpModule
import com.miralio.features.signup.impl.presentation.di.SignUpModuleDependencyProvider

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [SignUpModule::class, CountryPickerModule::class])
internal interface SignUpFeatureModule {

    @Binds
    fun dependencyProvider(impl: SignUpModuleDependencyProviderImpl): SignUpModuleDependencyProvider

    /**
     * SignUpActivityModule is installed only in the subcomponent generated for SignUpActivity.
     */
    @ContributesAndroidInjector(modules = [SignUpActivityModule::class])
    fun activity(): SignUpActivity
}
