/*
 * Registers the account details entry points in a module marked @AttachToProfileComponent. The
 * flow fragment's subcomponent installs AccountDetailsModule, and the activity container gets a
 * plain injector. The external router and component info provider are bound at this outer level.
 */
package com.miralio.account.details.di

import com.miralio.account.details.presentation.flow.DetailsFragmentFlow
import com.miralio.account.details.presentation.main.view.AccountDetailsActivityContainer
import com.miralio.account.details.presentation.utils.component.ComponentInfoProvider
import com.miralio.account.details.presentation.utils.component.ComponentInfoProviderImpl
import com.miralio.account.details.presentation.utils.navigator.AccountDetailsExternalRouter
import com.miralio.account.details.presentation.utils.navigator.AccountDetailsExternalRouterImpl
import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.core.di.FragmentScope
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
@AttachToProfileComponent
internal interface AccountDetailsProfileModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [AccountDetailsModule::class])
    fun bindAccountDetailsFlowFragment(): DetailsFragmentFlow

    @ContributesAndroidInjector
    fun bindAccountsDetailsActivityContainer(): AccountDetailsActivityContainer

    @Binds
    fun bindAccountsDetailsExternalRouter(accountDetailsExternalRouter: AccountDetailsExternalRouterImpl): AccountDetailsExternalRouter

    @Binds
    fun bindComponentProvider(impl: ComponentInfoProviderImpl): ComponentInfoProvider
}
