/*
 * Assembles AccountsListRouterProxy objects for Dagger from three providers: a RouterProvider, a
 * CreateNewAccountFragmentFactory and an EntryFragmentFactory. The providers are stored as given
 * and are only queried inside get(), which resolves each one and forwards the results to
 * newInstance(). The scope metadata names javax.inject.Singleton, but get() itself constructs a
 * new proxy on every call, so any reuse of one proxy must be arranged around this factory.
 */
package com.miralio.features.accountlist.impl.utils.router;

import com.miralio.createnew.api.CreateNewAccountFragmentFactory;
import com.miralio.features.entry.api.EntryFragmentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AccountsListRouterProxy_Factory implements Factory<AccountsListRouterProxy> {
    public final Provider<RouterProvider> routerProvider;

    public final Provider<CreateNewAccountFragmentFactory> createNewAccountFragmentFactoryProvider;

    public final Provider<EntryFragmentFactory> entryFragmentFactoryProvider;

    public AccountsListRouterProxy_Factory(Provider<RouterProvider> routerProvider,
            Provider<CreateNewAccountFragmentFactory> createNewAccountFragmentFactoryProvider,
            Provider<EntryFragmentFactory> entryFragmentFactoryProvider) {
        this.routerProvider = routerProvider;
        this.createNewAccountFragmentFactoryProvider = createNewAccountFragmentFactoryProvider;
        this.entryFragmentFactoryProvider = entryFragmentFactoryProvider;
    }

    @Override
    public AccountsListRouterProxy get() {
        // All three providers are asked again on every call, in the same order as the
        // AccountsListRouterProxy constructor parameters.
        return newInstance(routerProvider.get(), createNewAccountFragmentFactoryProvider.get(), entryFragmentFactoryProvider.get());
    }

    public static AccountsListRouterProxy_Factory create(Provider<RouterProvider> routerProvider,
            Provider<CreateNewAccountFragmentFactory> createNewAccountFragmentFactoryProvider, Provider<EntryFragmentFactory> entryFragmentFactoryProvider) {
        return new AccountsListRouterProxy_Factory(routerProvider, createNewAccountFragmentFactoryProvider, entryFragmentFactoryProvider);
    }

    public static AccountsListRouterProxy newInstance(RouterProvider router,
            CreateNewAccountFragmentFactory createNewAccountFragmentFactory,
            EntryFragmentFactory entryFragmentFactory) {
        return new AccountsListRouterProxy(router, createNewAccountFragmentFactory, entryFragmentFactory);
    }
}
