/*
 * Builds GetFirstAccountImpl use cases for Dagger, drawing an account repository, a work scheduler
 * and a post-execution scheduler from providers supplied at construction. get() asks each provider
 * in that order and forwards the three values to newInstance(), which calls the constructor
 * directly, so the factory keeps no state except the providers.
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
public final class GetFirstAccountImpl_Factory implements Factory<GetFirstAccountImpl> {
  /**
   * Kept as a Provider so the repository is resolved on each get() call rather than once when the
   * factory is built; the scheduler fields work the same way.
   */
  public final Provider<AccountRepository> repositoryProvider;

  public final Provider<WorkScheduler> schedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public GetFirstAccountImpl_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<WorkScheduler> schedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public GetFirstAccountImpl get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  public static GetFirstAccountImpl_Factory create(Provider<AccountRepository> repositoryProvider,
      Provider<WorkScheduler> schedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    return new GetFirstAccountImpl_Factory(repositoryProvider, schedulerProvider, postExecutionSchedulerProvider);
  }

  /**
   * Usable without Dagger when the caller already has the three values.
   */
  public static GetFirstAccountImpl newInstance(AccountRepository repository,
      WorkScheduler scheduler, PostExecutionScheduler postExecutionScheduler) {
    return new GetFirstAccountImpl(repository, scheduler, postExecutionScheduler);
  }
}
