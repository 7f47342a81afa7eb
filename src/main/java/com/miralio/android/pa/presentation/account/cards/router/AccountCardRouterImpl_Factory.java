/*
 * Supplies AccountCardRouterImpl instances to Dagger. The three providers are stored at
 * construction and nothing is resolved then. Each get() resolves them in a fixed order: tab
 * router, account details fragment factory, then account list bottom sheet factory. It then passes
 * the results to the router's constructor through newInstance.
 */
package com.miralio.android.pa.presentation.account.cards.router;

import com.miralio.account.details.api.AccountDetailsFragmentFactory;
import com.miralio.android.pa.presentation.main.tabs.router.TabRouter;
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCardRouterImpl_Factory implements Factory<AccountCardRouterImpl> {
  public final Provider<TabRouter> tabRouterProvider;

  public final Provider<AccountDetailsFragmentFactory> accountDetailsFragmentFactoryProvider;

  public final Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider;

  public AccountCardRouterImpl_Factory(Provider<TabRouter> tabRouterProvider,
      Provider<AccountDetailsFragmentFactory> accountDetailsFragmentFactoryProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider) {
    this.tabRouterProvider = tabRouterProvider;
    this.accountDetailsFragmentFactoryProvider = accountDetailsFragmentFactoryProvider;
    this.accountsListBottomSheetFactoryProvider = accountsListBottomSheetFactoryProvider;
  }

  @Override
  public AccountCardRouterImpl get() {
    // Providers are queried in argument order on every call, so one that throws stops construction
    // before the later providers are touched. A successful call always yields a new router.
    return newInstance(tabRouterProvider.get(), accountDetailsFragmentFactoryProvider.get(), accountsListBottomSheetFactoryProvider.get());
  }

  /**
   * Static wiring entry point that wraps the providers without resolving any of them.
   */
  public static AccountCardRouterImpl_Factory create(
      Provider<TabRouter> tabRouterProvider,
      Provider<AccountDetailsFragmentFactory> accountDetailsFragmentFactoryProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider) {
    return new AccountCardRouterImpl_Factory(tabRouterProvider, accountDetailsFragmentFactoryProvider, accountsListBottomSheetFactoryProvider);
  }

  /**
   * Argument order must match AccountCardRouterImpl's constructor. If that signature changes, this
   * method and get() must change together, because get() forwards its values positionally.
   */
  public static AccountCardRouterImpl newInstance(TabRouter tabRouter,
      AccountDetailsFragmentFactory accountDetailsFragmentFactory,
      AccountsListBottomSheetFactory accountsListBottomSheetFactory) {
    return new AccountCardRouterImpl(tabRouter, accountDetailsFragmentFactory, accountsListBottomSheetFactory);
  }
}
