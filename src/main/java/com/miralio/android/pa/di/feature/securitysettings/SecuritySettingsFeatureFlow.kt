/*
 * Registers the security-settings feature in Dagger. It generates Android injectors for the flow
 * activity, the flow fragment and the settings fragment. It also binds the feature's URL provider,
 * external router and router interfaces to their implementations. The two app-side
 * implementations, MfpHostUrlProviderImpl and SecuritySettingsExternalRouterImpl, let the feature
 * reach AppConfig and Navigator.
 */
package com.miralio.android.pa.di.feature.securitysettings

import com.miralio.features.securitysettings.impl.presentation.flow.SecuritySettingsActivity
import com.miralio.features.securitysettings.impl.presentation.flow.SecuritySettingsFragmentFlow
import com.miralio.features.securitysettings.impl.presentation.settings.di.SecuritySettingsScreenModule
import com.miralio.features.securitysettings.impl.presentation.settings.view.SecuritySettingsFragment
import com.miralio.features.securitysettings.impl.presentation.settings.viewmodel.factories.MfpHostUrlProvider
import com.miralio.features.securitysettings.impl.presentation.utils.router.SecuritySettingsExternalRouter
import com.miralio.features.securitysettings.impl.presentation.utils.router.SecuritySettingsRouter
import com.miralio.features.securitysettings.impl.presentation.utils.router.SecuritySettingsRouterImpl

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface SecuritySettingsFeatureFlow {
    /**
     * With no extra modules listed, this subcomponent sees only bindings from the parent graph.
     */
    @ContributesAndroidInjector
    fun bindSecuritySettingsFragmentFlow(): SecuritySettingsFragmentFlow

    /**
     * Only this fragment's subcomponent installs SecuritySettingsScreenModule.
     */
    @ContributesAndroidInjector(modules = [SecuritySettingsScreenModule::class])
    fun bindSecuritySettingsFragment(): SecuritySettingsFragment

    @ContributesAndroidInjector
    fun bindSecuritySettingsActivity(): SecuritySettingsActivity

    @Binds
    fun bindMfpHostUrlProviderImpl(impl: MfpHostUrlProviderImpl): MfpHostUrlProvider

    @Binds
    fun bindSecuritySettingsExternalRouterImpl(impl: SecuritySettingsExternalRouterImpl): SecuritySettingsExternalRouter

    @Binds
    fun bindSecuritySettingsRouter(impl: SecuritySettingsRouterImpl): SecuritySettingsRouter
}
