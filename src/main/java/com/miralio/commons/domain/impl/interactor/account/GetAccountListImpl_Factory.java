/*
 * Builds GetAccountListImpl use cases for Dagger from three providers: account repository, work
 * scheduler and post-execution scheduler. Each get() fetches one value from every provider and
 * builds a new use case through newInstance().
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
public final class GetAccountListImpl_Factory implements Factory<GetAccountListImpl> {
  public final Provider<AccountRepository> repositoryProvider;

  public final Provider<WorkScheduler> schedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public GetAccountListImpl_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<WorkScheduler> schedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public GetAccountListImpl get() {
    // Because the providers are consulted on each call, any scoping of the repository or
    // schedulers is decided by those providers; this factory adds none.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  /**
   * A static alternative to the constructor with the same argument order; it stores the providers
   * without checking them for null.
   */
  public static GetAccountListImpl_Factory create(Provider<AccountRepository> repositoryProvider,
      Provider<WorkScheduler> schedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    return new GetAccountListImpl_Factory(repositoryProvider, schedulerProvider, postExecutionSchedulerProvider);
  }

  public static GetAccountListImpl newInstance(AccountRepository repository,
      WorkScheduler scheduler, PostExecutionScheduler postExecutionScheduler) {
    return new GetAccountListImpl(repository, scheduler, postExecutionScheduler);
  }
}
