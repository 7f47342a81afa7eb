/*
 * Dagger module attached to the application component. It binds the public navigator and fragment
 * factory interfaces to their implementations and generates an injector for the account kind
 * dialog, so callers depend only on the api interfaces.
 */
package com.miralio.createnew.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.createnew.api.CreateNewAccountFragmentFactory
import com.miralio.createnew.api.CreateNewAccountNavigator
import com.miralio.createnew.impl.presentation.kind.AccountKindDialog
import com.miralio.createnew.impl.presentation.kind.AccountKindModule
import com.miralio.createnew.impl.utils.CreateNewAccountFragmentFactoryImpl
import com.miralio.createnew.impl.utils.navigator.CreateNewAccountNavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@AttachToApplicationComponent
@Module
internal interface CreateNewAccountGlobalModule {

    @Binds
    fun bindCreateNewAccountNavigator(impl: CreateNewAccountNavigatorImpl): CreateNewAccountNavigator

    @Binds
    fun bindCreateNewAccountFragmentFactory(
        impl: CreateNewAccountFragmentFactoryImpl
    ): CreateNewAccountFragmentFactory

    /**
     * This generates a subcomponent that injects AccountKindDialog with the bindings from
     * AccountKindModule, so the dialog gets its fields only when Android injection runs for it.
     */
    @ContributesAndroidInjector(modules = [AccountKindModule::class])
    fun provideAccountKindDialog(): AccountKindDialog
}
