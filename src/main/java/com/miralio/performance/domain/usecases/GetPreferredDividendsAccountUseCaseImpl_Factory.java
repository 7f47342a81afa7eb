/*
 * Builds GetPreferredDividendsAccountUseCaseImpl, whose sole dependency is a
 * GetDividendAccountsUseCase. The factory stores the provider for that dependency and fetches it
 * only when get() is called.
 */
package com.miralio.performance.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetPreferredDividendsAccountUseCaseImpl_Factory implements Factory<GetPreferredDividendsAccountUseCaseImpl> {
  public final Provider<GetDividendAccountsUseCase> getDividendAccountsUseCaseProvider;

  public GetPreferredDividendsAccountUseCaseImpl_Factory(
      Provider<GetDividendAccountsUseCase> getDividendAccountsUseCaseProvider) {
    this.getDividendAccountsUseCaseProvider = getDividendAccountsUseCaseProvider;
  }

  @Override
  public GetPreferredDividendsAccountUseCaseImpl get() {
    // Each call returns a new Impl. The GetDividendAccountsUseCase it receives is whatever the
    // provider yields at that time, which may be a shared or a fresh object.
    return newInstance(getDividendAccountsUseCaseProvider.get());
  }

  public static GetPreferredDividendsAccountUseCaseImpl_Factory create(
      Provider<GetDividendAccountsUseCase> getDividendAccountsUseCaseProvider) {
    return new GetPreferredDividendsAccountUseCaseImpl_Factory(getDividendAccountsUseCaseProvider);
  }

  /**
   * Direct construction path for code that already holds a GetDividendAccountsUseCase. It performs
   * no provider lookup.
   */
  public static GetPreferredDividendsAccountUseCaseImpl newInstance(
      GetDividendAccountsUseCase getDividendAccountsUseCase) {
    return new GetPreferredDividendsAccountUseCaseImpl(getDividendAccountsUseCase);
  }
}
