/*
 * Supplies HeaderViewModel instances through Dagger's Factory interface from seven providers:
 * account model, instrument context, config repository, price alert provider, analytics, terminal
 * config and coroutine dispatchers. The constructor and create only store the providers without
 * calling them. Only get resolves them, and each call yields a fresh view model built by
 * newInstance. Nothing is shared between calls except whatever the providers themselves return.
 */
package com.miralio.features.terminal.impl.presentation.trade.viewmodels;

import com.miralio.android.pa.api.repository.config.ConfigRepository;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.terminal.api.data.config.TerminalConfig;
import com.miralio.instrument.context.InstrumentContext;
import com.miralio.terminal.connection.provider.pricealert.PriceAlertProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * QualifierMetadata is empty, so each dependency is matched by its plain type with no qualifier
 * annotation.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HeaderViewModel_Factory implements Factory<HeaderViewModel> {
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<InstrumentContext> instrumentContextProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  // The field is named priceAlertProvider rather than ending in a second Provider. It still holds
  // a javax.inject Provider, and its get returns the PriceAlertProvider that is passed to the view
  // model.
  public final Provider<PriceAlertProvider> priceAlertProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<TerminalConfig> terminalConfigProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  // No argument is checked for null here. A null provider only shows up later, as a
  // NullPointerException when get calls it.
  public HeaderViewModel_Factory(Provider<AccountModel> accountModelProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PriceAlertProvider> priceAlertProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<TerminalConfig> terminalConfigProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.accountModelProvider = accountModelProvider;
    this.instrumentContextProvider = instrumentContextProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.priceAlertProvider = priceAlertProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.terminalConfigProvider = terminalConfigProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public HeaderViewModel get() {
    // Each view model costs seven provider calls, made in the order written. Building three header
    // view models therefore means twenty-one get calls on the providers.
    return newInstance(accountModelProvider.get(), instrumentContextProvider.get(), configRepositoryProvider.get(), priceAlertProvider.get(), appAnalyticsProvider.get(), terminalConfigProvider.get(), coroutineDispatchersProvider.get());
  }

  public static HeaderViewModel_Factory create(Provider<AccountModel> accountModelProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PriceAlertProvider> priceAlertProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<TerminalConfig> terminalConfigProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new HeaderViewModel_Factory(accountModelProvider, instrumentContextProvider, configRepositoryProvider, priceAlertProvider, appAnalyticsProvider, terminalConfigProvider, coroutineDispatchersProvider);
  }

  // This method is static and takes no providers, so tests or hand wiring can build a
  // HeaderViewModel from values already resolved.
  public static HeaderViewModel newInstance(AccountModel accountModel,
      InstrumentContext instrumentContext, ConfigRepository configRepository,
      PriceAlertProvider priceAlertProvider, AppAnalytics appAnalytics,
      TerminalConfig terminalConfig, CoroutineDispatchers coroutineDispatchers) {
    return new HeaderViewModel(accountModel, instrumentContext, configRepository, priceAlertProvider, appAnalytics, terminalConfig, coroutineDispatchers);
  }
}
