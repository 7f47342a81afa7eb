/*
 * Supplies LifeTimeDepositProgressFactoryImpl objects to Dagger's dependency graph from two
 * injected providers, one for Premier strings and one for the balance-hiding context. create only
 * stores the providers, so nothing is resolved until get is called. Each get then asks both
 * providers again and returns a new instance built by newInstance.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.content.time.life;

import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.premier.api.PremierStringsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LifeTimeDepositProgressFactoryImpl_Factory implements Factory<LifeTimeDepositProgressFactoryImpl> {
  public final Provider<PremierStringsProvider> stringsProvider;

  public final Provider<HideBalanceContext> balanceContextProvider;

  public LifeTimeDepositProgressFactoryImpl_Factory(Provider<PremierStringsProvider> stringsProvider,
      Provider<HideBalanceContext> balanceContextProvider) {
    this.stringsProvider = stringsProvider;
    this.balanceContextProvider = balanceContextProvider;
  }

  @Override
  public LifeTimeDepositProgressFactoryImpl get() {
    // Java evaluates arguments left to right, so the strings provider is asked before the balance
    // context. If either call throws, no instance is built.
    return newInstance(stringsProvider.get(), balanceContextProvider.get());
  }

  public static LifeTimeDepositProgressFactoryImpl_Factory create(
      Provider<PremierStringsProvider> stringsProvider,
      Provider<HideBalanceContext> balanceContextProvider) {
    return new LifeTimeDepositProgressFactoryImpl_Factory(stringsProvider, balanceContextProvider);
  }

  /**
   * Takes dependencies that are already resolved and skips the providers, so a caller holding the
   * objects can build an instance directly.
   */
  public static LifeTimeDepositProgressFactoryImpl newInstance(PremierStringsProvider stringsProvider,
      HideBalanceContext balanceContext) {
    return new LifeTimeDepositProgressFactoryImpl(stringsProvider, balanceContext);
  }
}
