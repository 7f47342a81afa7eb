/*
 * Builds RateAppAccountsRepositoryImpl instances for dependency injection. It takes its
 * RateAppTerminalConnectionProvider from a Provider that is resolved only when get() runs.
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
public final class RateAppAccountsRepositoryImpl_Factory implements Factory<RateAppAccountsRepositoryImpl> {
  /**
   * Kept as a Provider rather than a resolved value, so each get() asks it afresh for the
   * connection provider.
   */
  public final Provider<RateAppTerminalConnectionProvider> terminalConnectionProvider;

  public RateAppAccountsRepositoryImpl_Factory(
      Provider<RateAppTerminalConnectionProvider> terminalConnectionProvider) {
    this.terminalConnectionProvider = terminalConnectionProvider;
  }

  @Override
  public RateAppAccountsRepositoryImpl get() {
    // No instance is cached here: every call resolves the Provider and constructs a new
    // repository.
    return newInstance(terminalConnectionProvider.get());
  }

  public static RateAppAccountsRepositoryImpl_Factory create(
      Provider<RateAppTerminalConnectionProvider> terminalConnectionProvider) {
    return new RateAppAccountsRepositoryImpl_Factory(terminalConnectionProvider);
  }

  /**
   * Direct construction path shared by get(); callers that already hold a connection provider can
   * use it without a Provider wrapper.
   */
  public static RateAppAccountsRepositoryImpl newInstance(
      RateAppTerminalConnectionProvider terminalConnectionProvider) {
    return new RateAppAccountsRepositoryImpl(terminalConnectionProvider);
  }
}
