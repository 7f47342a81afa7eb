/*
 * Builds QuarterTimeDepositProgressFactoryImpl objects for Dagger from a Premier strings provider
 * and a balance-hiding context provider. create wraps the two providers in a new factory. get
 * resolves them and hands the results to newInstance, which calls the constructor.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.content.time.quarter;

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
public final class QuarterTimeDepositProgressFactoryImpl_Factory implements Factory<QuarterTimeDepositProgressFactoryImpl> {
  public final Provider<PremierStringsProvider> stringsProvider;

  public final Provider<HideBalanceContext> balanceContextProvider;

  public QuarterTimeDepositProgressFactoryImpl_Factory(
      Provider<PremierStringsProvider> stringsProvider,
      Provider<HideBalanceContext> balanceContextProvider) {
    this.stringsProvider = stringsProvider;
    this.balanceContextProvider = balanceContextProvider;
  }

  @Override
  public QuarterTimeDepositProgressFactoryImpl get() {
    // The providers are asked on every call and the result is never cached here, so two calls give
    // two distinct QuarterTimeDepositProgressFactoryImpl objects.
    return newInstance(stringsProvider.get(), balanceContextProvider.get());
  }

  public static QuarterTimeDepositProgressFactoryImpl_Factory create(
      Provider<PremierStringsProvider> stringsProvider,
      Provider<HideBalanceContext> balanceContextProvider) {
    // Each call makes a new factory holding the given providers; none of them is called yet.
    return new QuarterTimeDepositProgressFactoryImpl_Factory(stringsProvider, balanceContextProvider);
  }

  public static QuarterTimeDepositProgressFactoryImpl newInstance(PremierStringsProvider stringsProvider,
      HideBalanceContext balanceContext) {
    return new QuarterTimeDepositProgressFactoryImpl(stringsProvider, balanceContext);
  }
}
