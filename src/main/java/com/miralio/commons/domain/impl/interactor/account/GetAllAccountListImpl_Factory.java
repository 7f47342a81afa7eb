/*
 * Builds GetAllAccountListImpl use cases for Dagger from the account repository, work scheduler
 * and post-execution scheduler providers. The three providers are fixed at construction and only
 * read in get(), which evaluates them in declaration order and hands the results to newInstance()
 * to call the constructor. A new use case is returned on every call.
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
public final class GetAllAccountListImpl_Factory implements Factory<GetAllAccountListImpl> {
  /**
   * Has the same three dependencies, in the same order, as the GetAccountListImpl factory in this
   * package. Keeping that order consistent across the constructor, create(), get() and
   * newInstance() is what ties each provider to the right constructor parameter.
   */
  public final Provider<AccountRepository> repositoryProvider;

  public final Provider<WorkScheduler> schedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public GetAllAccountListImpl_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<WorkScheduler> schedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public GetAllAccountListImpl get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  public static GetAllAccountListImpl_Factory create(
      Provider<AccountRepository> repositoryProvider, Provider<WorkScheduler> schedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    return new GetAllAccountListImpl_Factory(repositoryProvider, schedulerProvider, postExecutionSchedulerProvider);
  }

  public static GetAllAccountListImpl newInstance(AccountRepository repository,
      WorkScheduler scheduler, PostExecutionScheduler postExecutionScheduler) {
    return new GetAllAccountListImpl(repository, scheduler, postExecutionScheduler);
  }
}
