/*
 * Builds SetPushTokenUseCaseUseCaseImpl objects for Dagger from the push settings repository, the
 * push task repository and a SyncPushDataUseCase. create() stores the three providers. Each get()
 * reads one value from each in that fixed order and passes them to newInstance(), which calls the
 * constructor in the same order.
 */
package com.miralio.commons.push.impl.usecases;

import com.miralio.commons.push.api.repositories.PushSettingsRepository;
import com.miralio.commons.push.api.usecases.SyncPushDataUseCase;
import com.miralio.commons.push.impl.repositories.PushTaskRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetPushTokenUseCaseUseCaseImpl_Factory implements Factory<SetPushTokenUseCaseUseCaseImpl> {
  /**
   * The settings repository is typed by its api interface, while the task repository below is the
   * impl-package interface.
   */
  public final Provider<PushSettingsRepository> pushSettingsRepositoryProvider;

  public final Provider<PushTaskRepository> pushTaskRepositoryProvider;

  public final Provider<SyncPushDataUseCase> syncPushDataUseCaseProvider;

  public SetPushTokenUseCaseUseCaseImpl_Factory(
      Provider<PushSettingsRepository> pushSettingsRepositoryProvider,
      Provider<PushTaskRepository> pushTaskRepositoryProvider,
      Provider<SyncPushDataUseCase> syncPushDataUseCaseProvider) {
    this.pushSettingsRepositoryProvider = pushSettingsRepositoryProvider;
    this.pushTaskRepositoryProvider = pushTaskRepositoryProvider;
    this.syncPushDataUseCaseProvider = syncPushDataUseCaseProvider;
  }

  @Override
  public SetPushTokenUseCaseUseCaseImpl get() {
    // Each call reads all three providers again, left to right. If any provider throws, no
    // instance is built and the exception reaches the caller.
    return newInstance(pushSettingsRepositoryProvider.get(), pushTaskRepositoryProvider.get(), syncPushDataUseCaseProvider.get());
  }

  public static SetPushTokenUseCaseUseCaseImpl_Factory create(
      Provider<PushSettingsRepository> pushSettingsRepositoryProvider,
      Provider<PushTaskRepository> pushTaskRepositoryProvider,
      Provider<SyncPushDataUseCase> syncPushDataUseCaseProvider) {
    return new SetPushTokenUseCaseUseCaseImpl_Factory(pushSettingsRepositoryProvider, pushTaskRepositoryProvider, syncPushDataUseCaseProvider);
  }

  /**
   * Static route that takes ready values, for callers that build the use case outside Dagger's
   * graph.
   */
  public static SetPushTokenUseCaseUseCaseImpl newInstance(
      PushSettingsRepository pushSettingsRepository, PushTaskRepository pushTaskRepository,
      SyncPushDataUseCase syncPushDataUseCase) {
    return new SetPushTokenUseCaseUseCaseImpl(pushSettingsRepository, pushTaskRepository, syncPushDataUseCase);
  }
}
