/*
 * Builds HeaderViewModel instances for Dagger from four providers: instrument context, config
 * repository, price alert provider and analytics. The providers are kept from construction and
 * resolved again on each get call. That call passes their values through newInstance to the view
 * model's constructor.
 */
package com.miralio.terminal.presentation.trade.header;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.api.repository.config.ConfigRepository;
import com.miralio.instrument.context.InstrumentContext;
import com.miralio.terminal.connection.provider.pricealert.PriceAlertProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HeaderViewModel_Factory implements Factory<HeaderViewModel> {
  public final Provider<InstrumentContext> instrumentContextProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<PriceAlertProvider> priceAlertProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public HeaderViewModel_Factory(Provider<InstrumentContext> instrumentContextProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PriceAlertProvider> priceAlertProvider, Provider<AppAnalytics> analyticsProvider) {
    this.instrumentContextProvider = instrumentContextProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.priceAlertProvider = priceAlertProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HeaderViewModel get() {
    // Every call yields a new view model. The four values must stay in the same order as
    // newInstance's parameters.
    return newInstance(instrumentContextProvider.get(), configRepositoryProvider.get(), priceAlertProvider.get(), analyticsProvider.get());
  }

  public static HeaderViewModel_Factory create(
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PriceAlertProvider> priceAlertProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new HeaderViewModel_Factory(instrumentContextProvider, configRepositoryProvider, priceAlertProvider, analyticsProvider);
  }

  /**
   * Can be called directly with ready dependencies, bypassing the providers entirely.
   */
  public static HeaderViewModel newInstance(InstrumentContext instrumentContext,
      ConfigRepository configRepository, PriceAlertProvider priceAlertProvider,
      AppAnalytics analytics) {
    return new HeaderViewModel(instrumentContext, configRepository, priceAlertProvider, analytics);
  }
}
