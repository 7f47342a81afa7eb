/*
 * Dagger module that wires the security settings feature. It generates injectors for the host
 * activity, the fragment flow and the settings fragment. It also binds the router interface to its
 * implementation, so every screen in the feature receives the same kind of router.
 */
package com.miralio.features.securitysettings.impl.presentation.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.features.securitysettings.impl.presentation.flow.SecuritySettingsActivity
import com.miralio.features.securitysettings.impl.presentation.flow.SecuritySettingsFragmentFlow
import com.miralio.features.securitysettings.impl.presentation.settings.di.SecuritySettingsScreenModule
import com.miralio.features.securitysettings.impl.presentation.settings.view.SecuritySettingsFragment
import com.miralio.features.securitysettings.impl.presentation.utils.router.SecuritySettingsRouter
import com.miralio.features.securitysettings.impl.presentation.utils.router.SecuritySettingsRouterImpl

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
@AttachToProfileComponent
internal interface SecuritySettingsFeatureFlow {
    /**
     * Generates a subcomponent that injects SecuritySettingsActivity.
     */
    @ContributesAndroidInjector
    fun bindSecuritySettingsActivity(): SecuritySettingsActivity

    @ContributesAndroidInjector
    fun bindSecuritySettingsFragmentFlow(): SecuritySettingsFragmentFlow

    /**
     * Only the settings fragment's subcomponent installs SecuritySettingsScreenModule, so its view
     * model and config factory bindings exist there alone.
     */
    @ContributesAndroidInjector(
        modules = [
            SecuritySettingsScreenModule::class
        ]
    )
    fun bindSecuritySettingsFragment(): SecuritySettingsFragment

    /**
     * Requests for SecuritySettingsRouter receive SecuritySettingsRouterImpl, which Dagger must be
     * able to construct.
     */
    @Binds
    fun bindSecuritySettingsRouter(impl: SecuritySettingsRouterImpl): SecuritySettingsRouter
}
