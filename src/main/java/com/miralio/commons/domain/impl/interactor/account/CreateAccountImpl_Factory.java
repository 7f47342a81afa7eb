/*
 * Builds CreateAccountImpl use cases for Dagger from three providers: the account repository, the
 * scheduler for work and the scheduler for posting results. The providers are stored when the
 * factory is made and read only inside get(), so each call obtains current values from them and
 * hands them to newInstance() in that order. The factory itself keeps no instance between calls.
 */
package com.miralio.commons.domain.impl.interactor.account;

import com.miralio.android.pa.api.repository.account.AccountRepository;
import com.miralio.android.pa.domain.executor.PostExecutionScheduler;
import com.miralio.android.pa.domain.executor.WorkScheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateAccountImpl_Factory implements Factory<CreateAccountImpl> {
  /**
   * Held as a provider rather than a repository so the lookup is deferred until get(); the same
   * holds for the two scheduler fields below.
   */
  public final Provider<AccountRepository> repositoryProvider;

  public final Provider<WorkScheduler> schedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public CreateAccountImpl_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<WorkScheduler> schedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public CreateAccountImpl get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  public static CreateAccountImpl_Factory create(Provider<AccountRepository> repositoryProvider,
      Provider<WorkScheduler> schedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    return new CreateAccountImpl_Factory(repositoryProvider, schedulerProvider, postExecutionSchedulerProvider);
  }

  public static CreateAccountImpl newInstance(AccountRepository repository,
      WorkScheduler scheduler, PostExecutionScheduler postExecutionScheduler) {
    return new CreateAccountImpl(repository, scheduler, postExecutionScheduler);
  }
}
