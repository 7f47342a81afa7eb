/*
 * Produces GetPerformanceAccountsUseCaseImpl, whose only constructor argument is a
 * GetPerformanceAccountsUseCase taken from a stored provider. The provider is kept from
 * construction onward and queried lazily inside get(). Both create and the constructor only store
 * it.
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
public final class GetPerformanceAccountsUseCaseImpl_Factory implements Factory<GetPerformanceAccountsUseCaseImpl> {
  public final Provider<GetPerformanceAccountsUseCase> getPerformanceAccountsUseCaseProvider;

  public GetPerformanceAccountsUseCaseImpl_Factory(
      Provider<GetPerformanceAccountsUseCase> getPerformanceAccountsUseCaseProvider) {
    this.getPerformanceAccountsUseCaseProvider = getPerformanceAccountsUseCaseProvider;
  }

  @Override
  public GetPerformanceAccountsUseCaseImpl get() {
    // A new Impl is built on each call. The wrapped use case may or may not be shared between
    // calls, depending on how its provider is bound.
    return newInstance(getPerformanceAccountsUseCaseProvider.get());
  }

  public static GetPerformanceAccountsUseCaseImpl_Factory create(
      Provider<GetPerformanceAccountsUseCase> getPerformanceAccountsUseCaseProvider) {
    return new GetPerformanceAccountsUseCaseImpl_Factory(getPerformanceAccountsUseCaseProvider);
  }

  /**
   * Static path for callers that already hold a GetPerformanceAccountsUseCase; it bypasses the
   * provider lookup.
   */
  public static GetPerformanceAccountsUseCaseImpl newInstance(
      GetPerformanceAccountsUseCase getPerformanceAccountsUseCase) {
    return new GetPerformanceAccountsUseCaseImpl(getPerformanceAccountsUseCase);
  }
}
