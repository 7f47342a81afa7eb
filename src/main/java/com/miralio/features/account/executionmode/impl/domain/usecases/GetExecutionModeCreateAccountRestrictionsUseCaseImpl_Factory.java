/*
 * Constructs GetExecutionModeCreateAccountRestrictionsUseCaseImpl from an
 * ExecutionModeCurrenciesRepository and a UserTraderProfileRepository. The factory holds a
 * provider for each. get() resolves both and passes them to newInstance, which forwards them to
 * the constructor in the same order. No scope or qualifier is recorded, so every get() creates a
 * new use case from whatever the two providers return at that time.
 */
package com.miralio.features.account.executionmode.impl.domain.usecases;

import com.miralio.features.account.executionmode.impl.domain.repositories.ExecutionModeCurrenciesRepository;
import com.miralio.features.account.executionmode.impl.domain.repositories.UserTraderProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetExecutionModeCreateAccountRestrictionsUseCaseImpl_Factory implements Factory<GetExecutionModeCreateAccountRestrictionsUseCaseImpl> {
  public final Provider<ExecutionModeCurrenciesRepository> currenciesRepositoryProvider;

  /**
   * Profile data comes through this second provider, which keeps the restrictions use case from
   * reaching user profile storage by any other path shown here.
   */
  public final Provider<UserTraderProfileRepository> profileRepositoryProvider;

  public GetExecutionModeCreateAccountRestrictionsUseCaseImpl_Factory(
      Provider<ExecutionModeCurrenciesRepository> currenciesRepositoryProvider,
      Provider<UserTraderProfileRepository> profileRepositoryProvider) {
    this.currenciesRepositoryProvider = currenciesRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetExecutionModeCreateAccountRestrictionsUseCaseImpl get() {
    // The currencies repository is resolved before the profile repository, following Java's
    // left-to-right argument order. If either provider throws, no use case is built.
    return newInstance(currenciesRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  public static GetExecutionModeCreateAccountRestrictionsUseCaseImpl_Factory create(
      Provider<ExecutionModeCurrenciesRepository> currenciesRepositoryProvider,
      Provider<UserTraderProfileRepository> profileRepositoryProvider) {
    return new GetExecutionModeCreateAccountRestrictionsUseCaseImpl_Factory(currenciesRepositoryProvider, profileRepositoryProvider);
  }

  public static GetExecutionModeCreateAccountRestrictionsUseCaseImpl newInstance(
      ExecutionModeCurrenciesRepository currenciesRepository,
      UserTraderProfileRepository profileRepository) {
    // The argument order must match the constructor, with the currencies repository first and then
    // the profile repository. The two parameters have distinct types, so swapping them would fail
    // to compile rather than mix them up silently.
    return new GetExecutionModeCreateAccountRestrictionsUseCaseImpl(currenciesRepository, profileRepository);
  }
}
