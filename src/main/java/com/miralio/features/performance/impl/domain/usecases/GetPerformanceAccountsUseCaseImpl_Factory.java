/*
 * Builds GetPerformanceAccountsUseCaseImpl around a GetPerformanceAccountsUseCase, which is in the
 * same package and so needs no import. get() draws the wrapped use case from its provider and
 * hands it to newInstance for construction.
 */
package com.miralio.features.performance.impl.domain.usecases;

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
    "KotlinInternalInJava",
    "cast"
})
public final class GetPerformanceAccountsUseCaseImpl_Factory implements Factory<GetPerformanceAccountsUseCaseImpl> {
  // The provider is not called until get() runs, so this factory can be created before its
  // dependency can be resolved.
  public final Provider<GetPerformanceAccountsUseCase> getPerformanceAccountsUseCaseProvider;

  public GetPerformanceAccountsUseCaseImpl_Factory(
      Provider<GetPerformanceAccountsUseCase> getPerformanceAccountsUseCaseProvider) {
    this.getPerformanceAccountsUseCaseProvider = getPerformanceAccountsUseCaseProvider;
  }

  @Override
  public GetPerformanceAccountsUseCaseImpl get() {
    // A new wrapper is made on each call; whether wrappers share the inner use case depends only
    // on what the provider returns.
    return newInstance(getPerformanceAccountsUseCaseProvider.get());
  }

  public static GetPerformanceAccountsUseCaseImpl_Factory create(
      Provider<GetPerformanceAccountsUseCase> getPerformanceAccountsUseCaseProvider) {
    return new GetPerformanceAccountsUseCaseImpl_Factory(getPerformanceAccountsUseCaseProvider);
  }

  public static GetPerformanceAccountsUseCaseImpl newInstance(
      GetPerformanceAccountsUseCase getPerformanceAccountsUseCase) {
    return new GetPerformanceAccountsUseCaseImpl(getPerformanceAccountsUseCase);
  }
}
