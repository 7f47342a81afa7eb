/*
 * Builds TradeAccountRouterImpl from four dependencies: a Router, plus account details, accounts
 * list bottom sheet and create new account factories. create() only wraps the providers, so no
 * dependency is resolved until get() runs. get() pulls each dependency from its provider and hands
 * them to newInstance, which calls the constructor in the same argument order. Each get() call
 * resolves every provider again and returns a new router.
 */
package com.miralio.card.impl.presentation.small.router;

import com.miralio.account.details.api.AccountDetailsFragmentFactory;
import com.miralio.createnew.api.CreateNewAccountFragmentFactory;
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory;
import com.miralio.navigation.api.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * TabRouterQualifier appears in the qualifier metadata, so the component must offer a binding
 * under that qualifier for this factory to be wired. No scope is listed, so this factory caches
 * nothing.
 */
@QualifierMetadata("com.miralio.tabs.api.di.TabRouterQualifier")
@ScopeMetadata
@DaggerGenerated
public final class TradeAccountRouterImpl_Factory implements Factory<TradeAccountRouterImpl>
{
    /**
     * Queried again on each get(); no Router is kept between calls.
     */
    public final Provider<Router> routerProvider;

    public final Provider<AccountDetailsFragmentFactory> accountDetailsFragmentFactoryProvider;

    public final Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider;

    public final Provider<CreateNewAccountFragmentFactory> createNewAccountFragmentFactoryProvider;

    /**
     * Providers are stored without being called, which defers creating any dependency until get().
     */
    public TradeAccountRouterImpl_Factory(Provider<Router> routerProvider,
            Provider<AccountDetailsFragmentFactory> accountDetailsFragmentFactoryProvider,
            Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider,
            Provider<CreateNewAccountFragmentFactory> createNewAccountFragmentFactoryProvider) {
        this.routerProvider = routerProvider;
        this.accountDetailsFragmentFactoryProvider = accountDetailsFragmentFactoryProvider;
        this.accountsListBottomSheetFactoryProvider = accountsListBottomSheetFactoryProvider;
        this.createNewAccountFragmentFactoryProvider = createNewAccountFragmentFactoryProvider;
    }

    @Override
    public TradeAccountRouterImpl get() {
        // Argument order must match newInstance's parameters. The four parameter types are all
        // distinct, so a mix-up fails to compile rather than silently swapping values.
        return newInstance(routerProvider.get(), accountDetailsFragmentFactoryProvider.get(), accountsListBottomSheetFactoryProvider.get(), createNewAccountFragmentFactoryProvider.get());
    }

    public static TradeAccountRouterImpl_Factory create(
            Provider<Router> routerProvider,
            Provider<AccountDetailsFragmentFactory> accountDetailsFragmentFactoryProvider,
            Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider,
            Provider<CreateNewAccountFragmentFactory> createNewAccountFragmentFactoryProvider) {
        return new TradeAccountRouterImpl_Factory(routerProvider, accountDetailsFragmentFactoryProvider, accountsListBottomSheetFactoryProvider, createNewAccountFragmentFactoryProvider);
    }

    /**
     * Builds the router from already resolved dependencies and needs no factory instance.
     */
    public static TradeAccountRouterImpl newInstance(Router router,
            AccountDetailsFragmentFactory accountDetailsFragmentFactory,
            AccountsListBottomSheetFactory accountsListBottomSheetFactory,
            CreateNewAccountFragmentFactory createNewAccountFragmentFactory) {
        return new TradeAccountRouterImpl(router, accountDetailsFragmentFactory, accountsListBottomSheetFactory, createNewAccountFragmentFactory);
    }
}
