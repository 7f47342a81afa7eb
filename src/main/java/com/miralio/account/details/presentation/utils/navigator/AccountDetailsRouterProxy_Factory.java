/*
 * Builds AccountDetailsRouterProxy from eight collaborators: an AccountDetailsExternalRouter, a
 * TradeLogNavigator, fragment factories for changing the name, for EvriRix, for ChangeAlnoTro and
 * for the account execution mode, a RouterProvider and the AppConfig. create or the constructor
 * keeps one provider per collaborator. get resolves all eight and forwards them to newInstance,
 * which calls the proxy constructor in the same order. RouterProvider_Factory builds a
 * RouterProvider of the kind this proxy takes, from a NavigationProvider.
 */
package com.miralio.account.details.presentation.utils.navigator;

import com.miralio.account.changename.ChangeNameFragmentFactory;
import com.miralio.account.changetradingpassword.api.ChangeAlnoTroFragmentFactory;
import com.miralio.evririx.api.factory.EvriRixFragmentFactory;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.features.account.executionmode.api.presentation.change.AccountExecutionModeFragmentFactory;
import com.miralio.jalnetra.ui.api.navigator.TradeLogNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The proxy carries ProfileScope, yet this factory still builds a new proxy on every get. Keeping
 * one proxy per profile scope is left to whatever holds the factory, so calling get directly
 * bypasses that sharing.
 */
@ScopeMetadata("com.miralio.core.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountDetailsRouterProxy_Factory implements Factory<AccountDetailsRouterProxy> {
  public final Provider<AccountDetailsExternalRouter> externalRouterProvider;

  public final Provider<TradeLogNavigator> tradeLogNavigatorProvider;

  public final Provider<ChangeNameFragmentFactory> changeNameFragmentFactoryProvider;

  public final Provider<EvriRixFragmentFactory> evriRixFragmentFactoryProvider;

  public final Provider<ChangeAlnoTroFragmentFactory> changeAlnoTroFragmentFactoryProvider;

  public final Provider<AccountExecutionModeFragmentFactory> executionModeFragmentFactoryProvider;

  // Named routerProviderProvider because it is a javax.inject Provider whose value is a
  // RouterProvider, not the RouterProvider itself.
  public final Provider<RouterProvider> routerProviderProvider;

  public final Provider<AppConfig> appConfigProvider;

  // Stores the eight providers unchanged. Nothing is resolved until get is called, so building the
  // factory never touches the collaborators.
  public AccountDetailsRouterProxy_Factory(
      Provider<AccountDetailsExternalRouter> externalRouterProvider,
      Provider<TradeLogNavigator> tradeLogNavigatorProvider,
      Provider<ChangeNameFragmentFactory> changeNameFragmentFactoryProvider,
      Provider<EvriRixFragmentFactory> evriRixFragmentFactoryProvider,
      Provider<ChangeAlnoTroFragmentFactory> changeAlnoTroFragmentFactoryProvider,
      Provider<AccountExecutionModeFragmentFactory> executionModeFragmentFactoryProvider,
      Provider<RouterProvider> routerProviderProvider, Provider<AppConfig> appConfigProvider) {
    this.externalRouterProvider = externalRouterProvider;
    this.tradeLogNavigatorProvider = tradeLogNavigatorProvider;
    this.changeNameFragmentFactoryProvider = changeNameFragmentFactoryProvider;
    this.evriRixFragmentFactoryProvider = evriRixFragmentFactoryProvider;
    this.changeAlnoTroFragmentFactoryProvider = changeAlnoTroFragmentFactoryProvider;
    this.executionModeFragmentFactoryProvider = executionModeFragmentFactoryProvider;
    this.routerProviderProvider = routerProviderProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AccountDetailsRouterProxy get() {
    // Providers are queried left to right, external router first and AppConfig last. An exception
    // from one stops the rest, and no proxy is created.
    return newInstance(externalRouterProvider.get(), tradeLogNavigatorProvider.get(), changeNameFragmentFactoryProvider.get(), evriRixFragmentFactoryProvider.get(), changeAlnoTroFragmentFactoryProvider.get(), executionModeFragmentFactoryProvider.get(), routerProviderProvider.get(), appConfigProvider.get());
  }

  public static AccountDetailsRouterProxy_Factory create(
      Provider<AccountDetailsExternalRouter> externalRouterProvider,
      Provider<TradeLogNavigator> tradeLogNavigatorProvider,
      Provider<ChangeNameFragmentFactory> changeNameFragmentFactoryProvider,
      Provider<EvriRixFragmentFactory> evriRixFragmentFactoryProvider,
      Provider<ChangeAlnoTroFragmentFactory> changeAlnoTroFragmentFactoryProvider,
      Provider<AccountExecutionModeFragmentFactory> executionModeFragmentFactoryProvider,
      Provider<RouterProvider> routerProviderProvider, Provider<AppConfig> appConfigProvider) {
    return new AccountDetailsRouterProxy_Factory(externalRouterProvider, tradeLogNavigatorProvider, changeNameFragmentFactoryProvider, evriRixFragmentFactoryProvider, changeAlnoTroFragmentFactoryProvider, executionModeFragmentFactoryProvider, routerProviderProvider, appConfigProvider);
  }

  // Takes already resolved values, so it can build a proxy without any providers. Doing so
  // bypasses any scoping applied around the factory.
  public static AccountDetailsRouterProxy newInstance(
      AccountDetailsExternalRouter externalRouter, TradeLogNavigator tradeLogNavigator,
      ChangeNameFragmentFactory changeNameFragmentFactory,
      EvriRixFragmentFactory evriRixFragmentFactory,
      ChangeAlnoTroFragmentFactory changeAlnoTroFragmentFactory,
      AccountExecutionModeFragmentFactory executionModeFragmentFactory,
      RouterProvider routerProvider, AppConfig appConfig) {
    return new AccountDetailsRouterProxy(externalRouter, tradeLogNavigator, changeNameFragmentFactory, evriRixFragmentFactory, changeAlnoTroFragmentFactory, executionModeFragmentFactory, routerProvider, appConfig);
  }
}
