/*
 * Declares the bindings visible to all account details screens and creates the per-fragment
 * injectors. The Binder maps the domain repository and interactor interfaces, the router and the
 * password message factory to their implementations, with the repositories implemented in the
 * feature's data package. Each @ContributesAndroidInjector method makes dagger.android generate a
 * subcomponent for one fragment that installs the listed fragment module. Those subcomponents are
 * children of whichever component includes this module, so the fragment modules can use every
 * binding declared here.
 */
package com.miralio.android.pa.di.feature.accounts.details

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
import com.miralio.account.details.data.repositories.AccountDetailsRepositoryImpl
import com.miralio.account.details.data.repositories.AccountDetailsMarketRepositoryImpl
import com.miralio.account.details.data.repositories.AccountDetailsOrdersRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(
    includes = [AccountDetailsModule.Binder::class]
)
internal object AccountDetailsModule {

    @Module
    interface Binder {

        /**
         * A type bound here must not be bound again in any of the three fragment modules, because
         * Dagger rejects a subcomponent binding that duplicates one from its parent.
         */
        @Binds
        fun bindAccountRepositoryProxy(accountRepository: AccountDetailsRepositoryImpl): AccountDetailsRepository

        @Binds
        fun bindAccountMoreMarketRepository(accountMoreMarketRepository: AccountDetailsMarketRepositoryImpl): AccountDetailsMarketRepository

        @Binds
        fun bindAccountMoreOrdersRepositoryProxy(accountMoreOrdersRepository: AccountDetailsOrdersRepositoryImpl): AccountDetailsOrdersRepository

        @Binds
        fun bindAccountDetailsRouter(bindAccountsDetailsRouterProxy: AccountDetailsRouterProxy): AccountDetailsRouter

        @Binds
        fun bindMoreAccountMarketInteractor(accountDetailsMarketInteractorImpl: AccountDetailsMarketInteractorImpl): AccountDetailsMarketInteractor

        @Binds
        fun bindMoreAccountOrdersInteractor(moreAccountOrdersInteractorImpl: AccountDetailsOrdersInteractorImpl): AccountDetailsOrdersInteractor

        /**
         * Bound here rather than in AccountDetailsSettingsFragmentModule even though it lives in
         * the settings package, which makes it injectable from all three fragment subcomponents.
         */
        @Binds
        fun bindPasswordChangedMessageFactory(passwordChangedMessageFactoryImpl: PasswordChangedMessageFactoryImpl): PasswordChangedMessageFactory

        /**
         * Generates the subcomponent for AccountDetailsFragment; its modules list is what makes
         * the fragment-level bindings, such as the annotated AccountModel and the view model
         * entry, exist only for that fragment.
         */
        @ContributesAndroidInjector(
            modules = [AccountDetailsFragmentModule::class]
        )
        fun bindAccountsMoreFragment(): AccountDetailsFragment

        @ContributesAndroidInjector(
            modules = [AccountDetailsFundsFragmentModule::class]
        )
        fun bindAccountMoreFundsFragment(): AccountDetailsFundFragment

        @ContributesAndroidInjector(
            modules = [AccountDetailsSettingsFragmentModule::class]
        )
        fun bindAccountMoreSettingsFragment(): AccountDetailsSettingsFragment

    }

}
