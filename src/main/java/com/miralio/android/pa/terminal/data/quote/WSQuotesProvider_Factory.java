/*
 * Produces WSQuotesProvider objects from a BaseProvider and an InstrumentProvider. create stores
 * the two providers, and each get resolves both and forwards them to newInstance, which calls the
 * constructor.
 */
package com.miralio.android.pa.terminal.data.quote;

import com.miralio.android.pa.terminal.data.base.BaseProvider;
import com.miralio.android.pa.terminal.data.instrument.InstrumentProvider;

import javax.inject.Provider;

import unnamed.Factory;

public final class WSQuotesProvider_Factory implements Factory<WSQuotesProvider> {
  public final Provider<BaseProvider> baseProvider;

  public final Provider<InstrumentProvider> instrumentProvider;

  public WSQuotesProvider_Factory(
      Provider<BaseProvider> baseProvider,
      Provider<InstrumentProvider> instrumentProvider) {
    this.baseProvider = baseProvider;
    this.instrumentProvider = instrumentProvider;
  }

  @Override
  public WSQuotesProvider get() {
    // BaseProvider is resolved before InstrumentProvider, matching the constructor, and each call
    // returns a new object.
    return newInstance(baseProvider.get(), instrumentProvider.get());
  }

  public static WSQuotesProvider_Factory create(
      Provider<BaseProvider> baseProvider,
      Provider<InstrumentProvider> instrumentProvider) {
    return new WSQuotesProvider_Factory(baseProvider, instrumentProvider);
  }

  /**
   * This can be used without a factory when both dependencies are already in hand.
   */
  public static WSQuotesProvider newInstance(BaseProvider baseProvider,
      InstrumentProvider instrumentProvider) {
    return new WSQuotesProvider(baseProvider, instrumentProvider);
  }
}
