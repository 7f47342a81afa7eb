/*
 * Builds GetPreferredDividendsAccountUseCaseImpl on top of a GetDividendAccountsUseCase. get()
 * takes the dependency from its provider and passes it to newInstance. The declared dependency
 * type is GetDividendAccountsUseCase, so the new object receives whatever the component binds to
 * that type.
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
public final class GetPreferredDividendsAccountUseCaseImpl_Factory implements Factory<GetPreferredDividendsAccountUseCaseImpl> {
  public final Provider<GetDividendAccountsUseCase> getDividendAccountsUseCaseProvider;

  public GetPreferredDividendsAccountUseCaseImpl_Factory(
      Provider<GetDividendAccountsUseCase> getDividendAccountsUseCaseProvider) {
    this.getDividendAccountsUseCaseProvider = getDividendAccountsUseCaseProvider;
  }

  @Override
  public GetPreferredDividendsAccountUseCaseImpl get() {
    // Each get() makes one provider call and one construction. Nothing here checks for null, so a
    // null from the provider goes straight into the constructor.
    return newInstance(getDividendAccountsUseCaseProvider.get());
  }

  public static GetPreferredDividendsAccountUseCaseImpl_Factory create(
      Provider<GetDividendAccountsUseCase> getDividendAccountsUseCaseProvider) {
    return new GetPreferredDividendsAccountUseCaseImpl_Factory(getDividendAccountsUseCaseProvider);
  }

  public static GetPreferredDividendsAccountUseCaseImpl newInstance(
      GetDividendAccountsUseCase getDividendAccountsUseCase) {
    return new GetPreferredDividendsAccountUseCaseImpl(getDividendAccountsUseCase);
  }
}
