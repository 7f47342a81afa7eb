/*
 * Builds ChangeDemoBalanceImpl objects from providers of a PaymentRepository, a WorkScheduler and
 * a PostExecutionScheduler. The factory stores the providers untouched. Each get resolves the
 * three in that order and hands them to newInstance, which calls the ChangeDemoBalanceImpl
 * constructor.
 */
package com.miralio.commons.domain.impl.interactor.payment;

import com.miralio.android.pa.api.repository.payment.PaymentRepository;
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
public final class ChangeDemoBalanceImpl_Factory implements Factory<ChangeDemoBalanceImpl> {
  /**
   * Held as providers rather than values, so the repository is looked up each time get runs rather
   * than once at construction.
   */
  public final Provider<PaymentRepository> repositoryProvider;

  public final Provider<WorkScheduler> workSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public ChangeDemoBalanceImpl_Factory(Provider<PaymentRepository> repositoryProvider,
      Provider<WorkScheduler> workSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.workSchedulerProvider = workSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  /**
   * Arguments are evaluated left to right: repository, then work scheduler, then post-execution
   * scheduler. A null provider supplied earlier surfaces here as a NullPointerException.
   */
  @Override
  public ChangeDemoBalanceImpl get() {
    return newInstance(repositoryProvider.get(), workSchedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  /**
   * Static counterpart of the constructor that performs no checks of its own.
   */
  public static ChangeDemoBalanceImpl_Factory create(
      Provider<PaymentRepository> repositoryProvider,
      Provider<WorkScheduler> workSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    return new ChangeDemoBalanceImpl_Factory(repositoryProvider, workSchedulerProvider, postExecutionSchedulerProvider);
  }

  /**
   * Builds the object straight from values the caller already holds, skipping the providers.
   */
  public static ChangeDemoBalanceImpl newInstance(PaymentRepository repository,
      WorkScheduler workScheduler, PostExecutionScheduler postExecutionScheduler) {
    return new ChangeDemoBalanceImpl(repository, workScheduler, postExecutionScheduler);
  }
}
