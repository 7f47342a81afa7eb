/*
 * Binds the parts shared across the account details flow: the router, repositories, interactors
 * and the password-changed message factory. It also declares the three fragments that get their
 * own subcomponents. This module is installed on the flow fragment's subcomponent, so each
 * fragment subcomponent declared below is its child. Each can inject these repositories and
 * interactors alongside the bindings of its own screen module.
 */
package com.miralio.account.details.di

import com.miralio.account.details.data.repositories.AccountDetailsMarketRepositoryImpl
import com.miralio.account.details.data.repositories.AccountDetailsOrdersRepositoryImpl
import com.miralio.account.details.data.repositories.AccountDetailsRepositoryImpl
import com.miralio.account.details.domain.repositories.AccountDetailsMarketRepository
import com.miralio.account.details.domain.repositories.AccountDetailsOrdersRepository
import com.miralio.account.details.domain.repositories.AccountDetailsRepository
import com.miralio.account.details.domain.usecase.market.AccountDetailsMarketInteractor
import com.miralio.account.details.domain.usecase.market.AccountDetailsMarketInteractorImpl
import com.miralio.account.details.domain.usecase.orders.AccountDetailsOrdersInteractor
import com.miralio.account.details.domain.usecase.orders.AccountDetailsOrdersInteractorImpl
import com.miralio.account.details.presentation.funds.view.AccountDetailsFundFragment
import com.miralio.account.details.presentation.main.view.AccountDetailsFragment
import com.miralio.account.details.presentation.settings.view.AccountDetailsSettingsFragment
import com.miralio.account.details.presentation.settings.view.factories.message.password.PasswordChangedMessageFactory
import com.miralio.account.details.presentation.settings.view.factories.message.password.PasswordChangedMessageFactoryImpl
import com.miralio.account.details.presentation.utils.navigator.AccountDetailsRouter
import com.miralio.account.details.presentation.utils.navigator.AccountDetailsRouterProxy
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [AccountDetailsModule.Binder::class])
internal object AccountDetailsModule {
    @Module
    interface Binder {
        /**
         * Requests for AccountDetailsRouter receive AccountDetailsRouterProxy. No scope is
         * declared here, so whether fragments share one instance depends on the proxy class's own
         * scope.
         */
        @Binds
        fun bindAccountDetailsRouter(bindAccountsDetailsRouterProxy: AccountDetailsRouterProxy): AccountDetailsRouter

        /**
         * Generates an AndroidInjector subcomponent for AccountDetailsFundFragment that installs
         * AccountDetailsFundsFragmentModule. That module supplies the fragment's view model and
         * block factories.
         */
        @ContributesAndroidInjector(modules = [AccountDetailsFundsFragmentModule::class])
        fun bindAccountMoreFundsFragment(): AccountDetailsFundFragment

        @Binds
        fun bindAccountMoreMarketRepository(impl: AccountDetailsMarketRepositoryImpl): AccountDetailsMarketRepository

        @Binds
        fun bindAccountMoreOrdersRepositoryProxy(impl: AccountDetailsOrdersRepositoryImpl): AccountDetailsOrdersRepository

        /**
         * Same for the settings fragment, installing the module with its view model, analytics and
         * clipboard factory.
         */
        @ContributesAndroidInjector(modules = [AccountDetailsSettingsFragmentModule::class])
        fun bindAccountMoreSettingsFragment(): AccountDetailsSettingsFragment

        @Binds
        fun bindAccountRepositoryProxy(impl: AccountDetailsRepositoryImpl): AccountDetailsRepository

        /**
         * Installs AccountDetailsFragmentModule for the main details fragment. Without this entry,
         * injecting that fragment fails at runtime because no injector factory is registered for
         * its class.
         */
        @ContributesAndroidInjector(modules = [AccountDetailsFragmentModule::class])
        fun bindAccountsMoreFragment(): AccountDetailsFragment

        @Binds
        fun bindMoreAccountMarketInteractor(accountDetailsMarketInteractorImpl: AccountDetailsMarketInteractorImpl): AccountDetailsMarketInteractor

        @Binds
        fun bindMoreAccountOrdersInteractor(moreAccountOrdersInteractorImpl: AccountDetailsOrdersInteractorImpl): AccountDetailsOrdersInteractor

        @Binds
        fun bindPasswordChangedMessageFactory(passwordChangedMessageFactoryImpl: PasswordChangedMessageFactoryImpl): PasswordChangedMessageFactory
    }
}
