/*
 * Builds TradingAnalyticsUtils objects, each from an InstrumentFormatter taken from the stored
 * Provider when get() runs. create supplies that Provider, and newInstance lets callers pass a
 * formatter directly. Neither caches, so each get() returns a new TradingAnalyticsUtils.
 */
package com.miralio.signals.presentation.details;

import com.miralio.terminal.connection.utils.InstrumentFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradingAnalyticsUtils_Factory implements Factory<TradingAnalyticsUtils> {
  public final Provider<InstrumentFormatter> instrumentFormatterProvider;

  public TradingAnalyticsUtils_Factory(Provider<InstrumentFormatter> instrumentFormatterProvider) {
    this.instrumentFormatterProvider = instrumentFormatterProvider;
  }

  @Override
  public TradingAnalyticsUtils get() {
    // The Provider is read here rather than in the constructor, so creating this factory requests
    // no InstrumentFormatter.
    return newInstance(instrumentFormatterProvider.get());
  }

  public static TradingAnalyticsUtils_Factory create(
      Provider<InstrumentFormatter> instrumentFormatterProvider) {
    return new TradingAnalyticsUtils_Factory(instrumentFormatterProvider);
  }

  public static TradingAnalyticsUtils newInstance(InstrumentFormatter instrumentFormatter) {
    return new TradingAnalyticsUtils(instrumentFormatter);
  }
}
