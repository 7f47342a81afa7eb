/*
 * Builds SelectAccountUseCaseImpl instances for Dagger from two providers, one for
 * UserConfigProvider and one for RefreshDataServiceRepository. The graph calls create once to wrap
 * the providers and then calls get for each instance. get resolves both providers at that moment
 * and hands the results to newInstance, which callers can also use directly when they already hold
 * both dependencies.
 */
package com.miralio.features.socialtrading.impl.domain.usecases;

import com.miralio.android.pa.api.repository.account.RefreshDataServiceRepository;
import com.miralio.commons.config.user.api.UserConfigProvider;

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
    "rawtypes"
})
public final class SelectAccountUseCaseImpl_Factory implements Factory<SelectAccountUseCaseImpl> {
  // Kept as a provider rather than a resolved value, so each get call asks it afresh.
  public final Provider<UserConfigProvider> userConfigProvider;

  public final Provider<RefreshDataServiceRepository> refreshDataServiceRepositoryProvider;

  public SelectAccountUseCaseImpl_Factory(Provider<UserConfigProvider> userConfigProvider,
      Provider<RefreshDataServiceRepository> refreshDataServiceRepositoryProvider) {
    this.userConfigProvider = userConfigProvider;
    this.refreshDataServiceRepositoryProvider = refreshDataServiceRepositoryProvider;
  }

  @Override
  public SelectAccountUseCaseImpl get() {
    // Arguments are resolved left to right, user config before repository, matching the
    // constructor's parameter order.
    return newInstance(userConfigProvider.get(), refreshDataServiceRepositoryProvider.get());
  }

  public static SelectAccountUseCaseImpl_Factory create(
      Provider<UserConfigProvider> userConfigProvider,
      Provider<RefreshDataServiceRepository> refreshDataServiceRepositoryProvider) {
    return new SelectAccountUseCaseImpl_Factory(userConfigProvider, refreshDataServiceRepositoryProvider);
  }

  public static SelectAccountUseCaseImpl newInstance(UserConfigProvider userConfigProvider,
      RefreshDataServiceRepository refreshDataServiceRepository) {
    return new SelectAccountUseCaseImpl(userConfigProvider, refreshDataServiceRepository);
  }
}
