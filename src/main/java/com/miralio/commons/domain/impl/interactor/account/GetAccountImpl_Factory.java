/*
 * Builds GetAccountImpl use cases for Dagger from an account repository provider plus providers
 * for the work and post-execution schedulers. Calling get() reads all three providers, left to
 * right, and passes the values to newInstance(), which simply calls the constructor. The factory
 * holds only the providers, never the use case it returns.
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
public final class GetAccountImpl_Factory implements Factory<GetAccountImpl> {
  public final Provider<AccountRepository> repositoryProvider;

  public final Provider<WorkScheduler> schedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public GetAccountImpl_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<WorkScheduler> schedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public GetAccountImpl get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  public static GetAccountImpl_Factory create(Provider<AccountRepository> repositoryProvider,
      Provider<WorkScheduler> schedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    return new GetAccountImpl_Factory(repositoryProvider, schedulerProvider, postExecutionSchedulerProvider);
  }

  /**
   * Lets code outside Dagger build the same use case from ready values, bypassing the providers
   * entirely. get() routes through here too, so both paths construct GetAccountImpl the same way.
   */
  public static GetAccountImpl newInstance(AccountRepository repository, WorkScheduler scheduler,
      PostExecutionScheduler postExecutionScheduler) {
    return new GetAccountImpl(repository, scheduler, postExecutionScheduler);
  }
}
