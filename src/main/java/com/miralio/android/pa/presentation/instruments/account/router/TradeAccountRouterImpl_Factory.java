/*
 * Produces TradeAccountRouterImpl, wired to a tab router, an account-details fragment factory and
 * an account-list bottom-sheet factory. The constructor keeps the three providers, and get()
 * resolves each one and forwards the results to newInstance(), which alone calls the router's
 * constructor. A change to that constructor therefore needs matching changes to newInstance(),
 * get(), create() and the fields.
 */
package com.miralio.android.pa.presentation.instruments.account.router;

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
public final class TradeAccountRouterImpl_Factory implements Factory<TradeAccountRouterImpl> {
  /**
   * Providers rather than instances are stored, so nothing is resolved until get() runs. Building
   * the factory only assigns these fields.
   */
  public final Provider<TabRouter> tabRouterProvider;

  public final Provider<AccountDetailsFragmentFactory> accountDetailsFragmentFactoryProvider;

  public final Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider;

  public TradeAccountRouterImpl_Factory(Provider<TabRouter> tabRouterProvider,
      Provider<AccountDetailsFragmentFactory> accountDetailsFragmentFactoryProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider) {
    this.tabRouterProvider = tabRouterProvider;
    this.accountDetailsFragmentFactoryProvider = accountDetailsFragmentFactoryProvider;
    this.accountsListBottomSheetFactoryProvider = accountsListBottomSheetFactoryProvider;
  }

  @Override
  public TradeAccountRouterImpl get() {
    // Providers are resolved left to right in this order. If one throws, the later ones are never
    // queried and no router is built.
    return newInstance(tabRouterProvider.get(), accountDetailsFragmentFactoryProvider.get(), accountsListBottomSheetFactoryProvider.get());
  }

  public static TradeAccountRouterImpl_Factory create(
      Provider<TabRouter> tabRouterProvider,
      Provider<AccountDetailsFragmentFactory> accountDetailsFragmentFactoryProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider) {
    return new TradeAccountRouterImpl_Factory(tabRouterProvider, accountDetailsFragmentFactoryProvider, accountsListBottomSheetFactoryProvider);
  }

  public static TradeAccountRouterImpl newInstance(TabRouter tabRouter,
      AccountDetailsFragmentFactory accountDetailsFragmentFactory,
      AccountsListBottomSheetFactory accountsListBottomSheetFactory) {
    return new TradeAccountRouterImpl(tabRouter, accountDetailsFragmentFactory, accountsListBottomSheetFactory);
  }
}
