/*
 * Per-screen Dagger bindings for the security settings fragment. It registers the view model in a
 * class-keyed ViewModel map and binds the config factory interface to its implementation.
 */
package com.miralio.features.securitysettings.impl.presentation.settings.di

import androidx.lifecycle.ViewModel

import com.miralio.features.securitysettings.impl.presentation.settings.viewmodel.SecuritySettingsViewModel
import com.miralio.features.securitysettings.impl.presentation.settings.viewmodel.factories.SecuritySettingsConfigFactory
import com.miralio.features.securitysettings.impl.presentation.settings.viewmodel.factories.SecuritySettingsConfigFactoryImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface SecuritySettingsScreenModule {

    /**
     * Adds SecuritySettingsViewModel to the Map<Class<*>, ViewModel> multibinding under its own
     * class key.
     */
    @Binds
    @IntoMap
    @ClassKey(SecuritySettingsViewModel::class)
    fun viewModel(impl: SecuritySettingsViewModel): ViewModel

    /**
     * Config factory requests resolve to SecuritySettingsConfigFactoryImpl.
     */
    @Binds
    fun bindSecuritySettingsConfigFactory(impl: SecuritySettingsConfigFactoryImpl): SecuritySettingsConfigFactory
}
