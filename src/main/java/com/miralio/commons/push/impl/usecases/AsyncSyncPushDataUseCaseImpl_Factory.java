/*
 * Builds AsyncSyncPushDataUseCaseImpl objects for Dagger from a SyncPushDataUseCase and a
 * PushTaskRepository. create() stores both providers. get() pulls one value from each, the sync
 * use case first, and passes them to newInstance(), whose parameter order matches the constructor.
 */
package com.miralio.commons.push.impl.usecases;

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
public final class AsyncSyncPushDataUseCaseImpl_Factory implements Factory<AsyncSyncPushDataUseCaseImpl> {
  /**
   * Supplies the synchronous use case that each built object receives as its first constructor
   * argument.
   */
  public final Provider<SyncPushDataUseCase> syncPushDataUseCaseProvider;

  public final Provider<PushTaskRepository> pushTaskRepositoryProvider;

  public AsyncSyncPushDataUseCaseImpl_Factory(
      Provider<SyncPushDataUseCase> syncPushDataUseCaseProvider,
      Provider<PushTaskRepository> pushTaskRepositoryProvider) {
    this.syncPushDataUseCaseProvider = syncPushDataUseCaseProvider;
    this.pushTaskRepositoryProvider = pushTaskRepositoryProvider;
  }

  @Override
  public AsyncSyncPushDataUseCaseImpl get() {
    // Both providers are read on every call, so each new instance gets whatever values those
    // providers return at that moment.
    return newInstance(syncPushDataUseCaseProvider.get(), pushTaskRepositoryProvider.get());
  }

  public static AsyncSyncPushDataUseCaseImpl_Factory create(
      Provider<SyncPushDataUseCase> syncPushDataUseCaseProvider,
      Provider<PushTaskRepository> pushTaskRepositoryProvider) {
    return new AsyncSyncPushDataUseCaseImpl_Factory(syncPushDataUseCaseProvider, pushTaskRepositoryProvider);
  }

  public static AsyncSyncPushDataUseCaseImpl newInstance(
      SyncPushDataUseCase syncPushDataUseCase, PushTaskRepository pushTaskRepository) {
    return new AsyncSyncPushDataUseCaseImpl(syncPushDataUseCase, pushTaskRepository);
  }
}
