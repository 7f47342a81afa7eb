/*
 * Creates UiAccountsFactoryImpl from three dependencies: an equity formatter, its nested
 * ResourceProvider and a HideBalanceContext. The providers are stored by the constructor or by
 * create. Each get call asks all three providers in order and passes the results to newInstance,
 * which calls the constructor. Nothing is cached between calls.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel.factories.accounts;

import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.features.accountlist.impl.presentation.viewmodel.formatter.EquityFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UiAccountsFactoryImpl_Factory implements Factory<UiAccountsFactoryImpl> {
  public final Provider<EquityFormatter> equityFormatterProvider;

  // Unlike the neighbouring fields, this one lacks the Provider suffix. It is still a Provider,
  // and it is resolved on every get.
  public final Provider<UiAccountsFactoryImpl.ResourceProvider> resourceProvider;

  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  public UiAccountsFactoryImpl_Factory(Provider<EquityFormatter> equityFormatterProvider,
      Provider<UiAccountsFactoryImpl.ResourceProvider> resourceProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    this.equityFormatterProvider = equityFormatterProvider;
    this.resourceProvider = resourceProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
  }

  // Arguments are evaluated left to right, so the formatter is obtained before the resource
  // provider and the balance-hiding context. A failure in an earlier provider stops the later ones
  // from being asked.
  @Override
  public UiAccountsFactoryImpl get() {
    return newInstance(equityFormatterProvider.get(), resourceProvider.get(), hideBalanceContextProvider.get());
  }

  public static UiAccountsFactoryImpl_Factory create(
      Provider<EquityFormatter> equityFormatterProvider,
      Provider<UiAccountsFactoryImpl.ResourceProvider> resourceProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    return new UiAccountsFactoryImpl_Factory(equityFormatterProvider, resourceProvider, hideBalanceContextProvider);
  }

  // Lets callers that already hold the three objects build the implementation directly, without
  // going through providers.
  public static UiAccountsFactoryImpl newInstance(EquityFormatter equityFormatter,
      UiAccountsFactoryImpl.ResourceProvider resourceProvider, HideBalanceContext hideBalanceContext) {
    return new UiAccountsFactoryImpl(equityFormatter, resourceProvider, hideBalanceContext);
  }
}
