/*
 * Wires the object graph for the accounts-list feature inside the bottom sheet's injector
 * subcomponent. The nested Binder maps each feature interface onto its Impl type, covering
 * repositories, use cases, factories, updaters, analytics and the router. It also puts
 * AccountsListViewModel into the ViewModel map under its class. The @Provides functions on the
 * object expose the sheet's exit options, enter options and origin, so classes built in this graph
 * can inject them without seeing the sheet. The sheet they read is the instance the injector is
 * run for.
 */
package com.miralio.features.accountlist.impl.di

import androidx.lifecycle.ViewModel

import com.miralio.commons.analytics.api.Origin
import com.miralio.features.accountlist.api.EnterOptions
import com.miralio.features.accountlist.api.ExitOptions
import com.miralio.features.accountlist.impl.data.repositories.AccountsListMarketRepositoryImpl
import com.miralio.features.accountlist.impl.data.repositories.AccountsListOrdersRepositoryImpl
import com.miralio.features.accountlist.impl.data.repositories.AccountsRepositoryImpl
import com.miralio.features.accountlist.impl.data.storage.SwipeWhenOpenStorage
import com.miralio.features.accountlist.impl.data.storage.SwipeWhenOpenStorageImpl
import com.miralio.features.accountlist.impl.domain.repositories.AccountsListMarketRepository
import com.miralio.features.accountlist.impl.domain.repositories.AccountsListOrdersRepository
import com.miralio.features.accountlist.impl.domain.repositories.AccountsRepository
import com.miralio.features.accountlist.impl.domain.usecases.account.GetSelectedAccountUseCase
import com.miralio.features.accountlist.impl.domain.usecases.account.GetSelectedAccountUseCaseImpl
import com.miralio.features.accountlist.impl.domain.usecases.accounts.archive.ArchiveAccountUseCase
import com.miralio.features.accountlist.impl.domain.usecases.accounts.archive.ArchiveAccountUseCaseImpl
import com.miralio.features.accountlist.impl.domain.usecases.accounts.archive.UnarchiveAccountUseCase
import com.miralio.features.accountlist.impl.domain.usecases.accounts.archive.UnarchiveAccountUseCaseImpl
import com.miralio.features.accountlist.impl.domain.usecases.accounts.get.GetAccountsUseCase
import com.miralio.features.accountlist.impl.domain.usecases.accounts.get.GetAccountsUseCaseImpl
import com.miralio.features.accountlist.impl.domain.usecases.accounts.select.SelectAccountUseCase
import com.miralio.features.accountlist.impl.domain.usecases.accounts.select.SelectAccountUseCaseImpl
import com.miralio.features.accountlist.impl.domain.usecases.orders.GetOrdersUseCase
import com.miralio.features.accountlist.impl.domain.usecases.orders.GetOrdersUseCaseImpl
import com.miralio.features.accountlist.impl.domain.usecases.orders.RequestOrdersForAccountUseCase
import com.miralio.features.accountlist.impl.domain.usecases.orders.RequestOrdersForAccountUseCaseImpl
import com.miralio.features.accountlist.impl.presentation.view.AccountsListBottomSheet
import com.miralio.features.accountlist.impl.presentation.viewmodel.AccountsListOrigin
import com.miralio.features.accountlist.impl.presentation.viewmodel.AccountsListViewModel
import com.miralio.features.accountlist.impl.presentation.viewmodel.factories.accounts.UiAccountsFactory
import com.miralio.features.accountlist.impl.presentation.viewmodel.factories.accounts.UiAccountsFactoryImpl
import com.miralio.features.accountlist.impl.presentation.viewmodel.factories.accounts.UiAccountsFactoryImplResourceProvider
import com.miralio.features.accountlist.impl.presentation.viewmodel.factories.alert.AlertsFactory
import com.miralio.features.accountlist.impl.presentation.viewmodel.factories.alert.AlertsFactoryImpl
import com.miralio.features.accountlist.impl.presentation.viewmodel.factories.orders.OrdersCountBadgeFactory
import com.miralio.features.accountlist.impl.presentation.viewmodel.factories.orders.OrdersCountBadgeFactoryImpl
import com.miralio.features.accountlist.impl.presentation.viewmodel.formatter.EquityFormatter
import com.miralio.features.accountlist.impl.presentation.viewmodel.formatter.EquityFormatterImpl
import com.miralio.features.accountlist.impl.presentation.viewmodel.updaters.equity.EquityUpdater
import com.miralio.features.accountlist.impl.presentation.viewmodel.updaters.equity.EquityUpdaterImpl
import com.miralio.features.accountlist.impl.presentation.viewmodel.updaters.orders.OrdersUpdater
import com.miralio.features.accountlist.impl.presentation.viewmodel.updaters.orders.OrdersUpdaterImpl
import com.miralio.features.accountlist.impl.utils.analytics.AccountsListAnalytics
import com.miralio.features.accountlist.impl.utils.analytics.AccountsListAnalyticsImpl
import com.miralio.features.accountlist.impl.utils.router.AccountsListRouter
import com.miralio.features.accountlist.impl.utils.router.AccountsListRouterProxy

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [AccountsListFeatureModule.Binder::class])
internal object AccountsListFeatureModule {

    @Module
    interface Binder {

        /**
         * Contributes an entry to a Map<Class<*>, ViewModel> multibinding keyed by
         * AccountsListViewModel::class. A factory that injects that map, or its Provider-valued
         * form, can then create the view model by looking up its class.
         */
        @Binds
        @IntoMap
        @ClassKey(AccountsListViewModel::class)
        fun bindAccountsListViewModel(viewModel: AccountsListViewModel): ViewModel

        @Binds
        fun bindAccountsListRouterProxy(
            accountsListRouterProxy: AccountsListRouterProxy
        ): AccountsListRouter

        @Binds
        fun bindAccountsAnalytics(
            accountsAnalyticsImpl: AccountsListAnalyticsImpl
        ): AccountsListAnalytics

        @Binds
        fun bindUiAccountsFactory(
            uiAccountsFactoryImpl: UiAccountsFactoryImpl
        ): UiAccountsFactory

        @Binds
        fun bindOrdersCountBadgeFactory(
            ordersCountBadgeFactoryImpl: OrdersCountBadgeFactoryImpl
        ): OrdersCountBadgeFactory

        /**
         * ResourceProvider is a type nested in UiAccountsFactoryImpl, so this is where that
         * implementation's dependency gets its concrete UiAccountsFactoryImplResourceProvider.
         */
        @Binds
        fun bindUiAccountsFactoryImplResourceProvider(provider: UiAccountsFactoryImplResourceProvider): UiAccountsFactoryImpl.ResourceProvider

        @Binds
        fun bindAccountsListAlerts(
            accountsListAlertsImpl: AlertsFactoryImpl
        ): AlertsFactory

        @Binds
        fun bindEquityFormatter(
            equityFormatterImpl: EquityFormatterImpl
        ): EquityFormatter

        /**
         * The use cases and repositories below follow the same pattern: a request for the
         * interface is resolved with the Impl type, so swapping an implementation only means
         * changing the parameter type here.
         */
        @Binds
        fun bindGetAccountsUseCaseImpl(
            getAccountsUseCaseImpl: GetAccountsUseCaseImpl
        ): GetAccountsUseCase

        @Binds
        fun bindSelectAccountUseCaseImpl(
            selectAccountUseCaseImpl: SelectAccountUseCaseImpl
        ): SelectAccountUseCase

        @Binds
        fun bindRequestOrdersForAccountUseCaseImpl(
            requestOrdersForAccountUseCaseImpl: RequestOrdersForAccountUseCaseImpl
        ): RequestOrdersForAccountUseCase

        @Binds
        fun bindAccountsRepository(
            accountsRepositoryImpl: AccountsRepositoryImpl
        ): AccountsRepository

        @Binds
        fun bindOrdersUpdater(
            ordersUpdaterImpl: OrdersUpdaterImpl,
        ): OrdersUpdater

        @Binds
        fun bindEquityUpdater(equityUpdater: EquityUpdaterImpl): EquityUpdater

        @Binds
        fun bindGetSelectedAccountUseCase(
            getSelectedAccountUseCaseImpl: GetSelectedAccountUseCaseImpl
        ): GetSelectedAccountUseCase

        @Binds
        fun bindSwipeWhenOpenStorage(
            swipeWhenOpenStorageImpl: SwipeWhenOpenStorageImpl
        ): SwipeWhenOpenStorage

        @Binds
        fun bindArchiveAccountUseCase(
            archiveAccountUseCaseImpl: ArchiveAccountUseCaseImpl
        ): ArchiveAccountUseCase

        @Binds
        fun bindUnarchiveAccountUseCase(
            unarchiveAccountUseCaseImpl: UnarchiveAccountUseCaseImpl
        ): UnarchiveAccountUseCase

        @Binds
        fun bindAccountsListMarketRepository(
            accountsListMarketRepositoryImpl: AccountsListMarketRepositoryImpl
        ): AccountsListMarketRepository

        @Binds
        fun bindGetOrdersUseCase(
            getOrdersUseCaseImpl: GetOrdersUseCaseImpl
        ): GetOrdersUseCase

        @Binds
        fun bindAccountsListOrdersRepository(
            accountsListOrdersRepositoryimpl: AccountsListOrdersRepositoryImpl
        ): AccountsListOrdersRepository
    }

    /**
     * Reads exitOptions from the sheet instance that the dagger.android subcomponent binds into
     * the graph. The function is unscoped, so each injection site calls the getter again instead
     * of sharing one cached value.
     */
    @Provides
    fun provideOptions(accountsListBottomSheet: AccountsListBottomSheet): ExitOptions {
        return accountsListBottomSheet.exitOptions
    }

    @Provides
    @AccountsListOrigin
    fun provideOrigin(accountsListBottomSheet: AccountsListBottomSheet): Origin {
        return accountsListBottomSheet.origin
    }

    /**
     * Same pattern as provideOptions: the EnterOptions value comes straight from the sheet each
     * time it is requested.
     */
    @Provides
    fun providerEnterOptions(accountsListBottomSheet: AccountsListBottomSheet): EnterOptions {
        return accountsListBottomSheet.enterOptions
    }
}
