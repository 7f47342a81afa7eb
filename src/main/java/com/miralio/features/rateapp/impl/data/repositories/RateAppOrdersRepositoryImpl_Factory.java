/*
 * Supplies RateAppOrdersRepositoryImpl instances, handing each one the
 * RateAppTerminalConnectionProvider obtained from a Provider at the moment get() is called.
 */
package com.miralio.features.rateapp.impl.data.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateAppOrdersRepositoryImpl_Factory implements Factory<RateAppOrdersRepositoryImpl> {
  /**
   * Stored unresolved so the connection provider is looked up per get() call, not when the factory
   * is built.
   */
  public final Provider<RateAppTerminalConnectionProvider> terminalConnectionProvider;

  public RateAppOrdersRepositoryImpl_Factory(
      Provider<RateAppTerminalConnectionProvider> terminalConnectionProvider) {
    this.terminalConnectionProvider = terminalConnectionProvider;
  }

  @Override
  public RateAppOrdersRepositoryImpl get() {
    // Each call produces a fresh repository; this class keeps no reference to earlier results.
    return newInstance(terminalConnectionProvider.get());
  }

  public static RateAppOrdersRepositoryImpl_Factory create(
      Provider<RateAppTerminalConnectionProvider> terminalConnectionProvider) {
    return new RateAppOrdersRepositoryImpl_Factory(terminalConnectionProvider);
  }

  /**
   * Lets callers with a concrete connection provider build the repository directly; get() routes
   * through here as well.
   */
  public static RateAppOrdersRepositoryImpl newInstance(
      RateAppTerminalConnectionProvider terminalConnectionProvider) {
    return new RateAppOrdersRepositoryImpl(terminalConnectionProvider);
  }
}
