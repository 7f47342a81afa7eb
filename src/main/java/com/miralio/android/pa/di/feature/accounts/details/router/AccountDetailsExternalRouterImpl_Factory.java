/*
 * Dagger factory that builds AccountDetailsExternalRouterImpl from an AccountOperationsRouter and
 * an AppConfig. create() captures the two providers. Each get() then asks the router provider
 * first and the config provider second, and passes both values to newInstance. newInstance can
 * also be called directly with values already in hand, which skips the providers.
 */
package com.miralio.android.pa.di.feature.accounts.details.router;

import com.miralio.android.pa.AppConfig;
import com.miralio.android.pa.di.feature.accounts.operations.AccountOperationsRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDetailsExternalRouterImpl_Factory implements Factory<AccountDetailsExternalRouterImpl> {
  public final Provider<AccountOperationsRouter> routerProvider;

  public final Provider<AppConfig> configProvider;

  public AccountDetailsExternalRouterImpl_Factory(Provider<AccountOperationsRouter> routerProvider,
      Provider<AppConfig> configProvider) {
    this.routerProvider = routerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AccountDetailsExternalRouterImpl get() {
    // The providers are resolved on each call, not when the factory is built, so creating and
    // scoping the router and config stay under their own providers' control.
    return newInstance(routerProvider.get(), configProvider.get());
  }

  public static AccountDetailsExternalRouterImpl_Factory create(
      Provider<AccountOperationsRouter> routerProvider, Provider<AppConfig> configProvider) {
    return new AccountDetailsExternalRouterImpl_Factory(routerProvider, configProvider);
  }

  public static AccountDetailsExternalRouterImpl newInstance(AccountOperationsRouter router,
      AppConfig config) {
    return new AccountDetailsExternalRouterImpl(router, config);
  }
}
