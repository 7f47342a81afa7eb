/*
 * Builds RefreshAccountImpl objects on demand from three providers: an AccountRepository, a
 * WorkScheduler and a PostExecutionScheduler. Callers get the factory through create or the
 * constructor. Each get call then takes one value from every provider and hands them to
 * newInstance, which calls the RefreshAccountImpl constructor.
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
public final class RefreshAccountImpl_Factory implements Factory<RefreshAccountImpl> {
  /**
   * Fixed at construction. The factory keeps providers rather than values, so no dependency is
   * resolved until get runs.
   */
  public final Provider<AccountRepository> repositoryProvider;

  public final Provider<WorkScheduler> workSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public RefreshAccountImpl_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<WorkScheduler> workSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.workSchedulerProvider = workSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  /**
   * Java evaluates arguments left to right, so the repository is requested first and the
   * post-execution scheduler last. A null provider given to the constructor only fails here, with
   * a NullPointerException.
   */
  @Override
  public RefreshAccountImpl get() {
    return newInstance(repositoryProvider.get(), workSchedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  public static RefreshAccountImpl_Factory create(Provider<AccountRepository> repositoryProvider,
      Provider<WorkScheduler> workSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    return new RefreshAccountImpl_Factory(repositoryProvider, workSchedulerProvider, postExecutionSchedulerProvider);
  }

  /**
   * Takes ready values and bypasses the providers, for callers that already hold all three
   * dependencies.
   */
  public static RefreshAccountImpl newInstance(AccountRepository repository,
      WorkScheduler workScheduler, PostExecutionScheduler postExecutionScheduler) {
    return new RefreshAccountImpl(repository, workScheduler, postExecutionScheduler);
  }
}
