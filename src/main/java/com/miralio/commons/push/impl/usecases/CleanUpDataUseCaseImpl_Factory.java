/*
 * Builds CleanUpDataUseCaseImpl objects for Dagger from the push keys and push settings
 * repositories, both typed by their api interfaces. create() stores the two providers. Each get()
 * reads one value from each, keys first, then calls newInstance().
 */
package com.miralio.commons.push.impl.usecases;

import com.miralio.commons.push.api.repositories.PushKeysRepository;
import com.miralio.commons.push.api.repositories.PushSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CleanUpDataUseCaseImpl_Factory implements Factory<CleanUpDataUseCaseImpl> {
  public final Provider<PushKeysRepository> pushKeysRepositoryProvider;

  public final Provider<PushSettingsRepository> pushSettingsRepositoryProvider;

  public CleanUpDataUseCaseImpl_Factory(
      Provider<PushKeysRepository> pushKeysRepositoryProvider,
      Provider<PushSettingsRepository> pushSettingsRepositoryProvider) {
    this.pushKeysRepositoryProvider = pushKeysRepositoryProvider;
    this.pushSettingsRepositoryProvider = pushSettingsRepositoryProvider;
  }

  @Override
  public CleanUpDataUseCaseImpl get() {
    // Argument order must match newInstance(pushKeysRepository, pushSettingsRepository). The two
    // have different types, so swapping them would fail to compile rather than bind the wrong
    // repository.
    return newInstance(pushKeysRepositoryProvider.get(), pushSettingsRepositoryProvider.get());
  }

  public static CleanUpDataUseCaseImpl_Factory create(
      Provider<PushKeysRepository> pushKeysRepositoryProvider,
      Provider<PushSettingsRepository> pushSettingsRepositoryProvider) {
    return new CleanUpDataUseCaseImpl_Factory(pushKeysRepositoryProvider, pushSettingsRepositoryProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both repositories.
   */
  public static CleanUpDataUseCaseImpl newInstance(PushKeysRepository pushKeysRepository,
      PushSettingsRepository pushSettingsRepository) {
    return new CleanUpDataUseCaseImpl(pushKeysRepository, pushSettingsRepository);
  }
}
