/*
 * Produces RefreshAccountListImpl instances from providers of an AccountRepository, a
 * WorkScheduler and a PostExecutionScheduler. The factory only stores the providers. Each get
 * resolves all three in that order and passes them to newInstance, which runs the
 * RefreshAccountListImpl constructor.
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
public final class RefreshAccountListImpl_Factory implements Factory<RefreshAccountListImpl> {
  /**
   * Final and set once by the constructor, so the factory can be shared without its providers
   * changing.
   */
  public final Provider<AccountRepository> repositoryProvider;

  public final Provider<WorkScheduler> workSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public RefreshAccountListImpl_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<WorkScheduler> workSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.workSchedulerProvider = workSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  /**
   * Asks every provider again on each call, so whether two results share a repository or scheduler
   * depends on how those providers are bound, not on this factory.
   */
  @Override
  public RefreshAccountListImpl get() {
    return newInstance(repositoryProvider.get(), workSchedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  /**
   * Static equivalent of the constructor. No argument is checked, so a null provider goes
   * unnoticed until get.
   */
  public static RefreshAccountListImpl_Factory create(Provider<AccountRepository> repositoryProvider,
      Provider<WorkScheduler> workSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    return new RefreshAccountListImpl_Factory(repositoryProvider, workSchedulerProvider, postExecutionSchedulerProvider);
  }

  /**
   * Direct construction path that skips providers entirely, used when the three values are already
   * at hand.
   */
  public static RefreshAccountListImpl newInstance(AccountRepository repository,
      WorkScheduler workScheduler, PostExecutionScheduler postExecutionScheduler) {
    return new RefreshAccountListImpl(repository, workScheduler, postExecutionScheduler);
  }
}
