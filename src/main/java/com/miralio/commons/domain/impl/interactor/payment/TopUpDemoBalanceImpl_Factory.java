/*
 * Creates TopUpDemoBalanceImpl objects from a PaymentRepository provider, a WorkScheduler provider
 * and a PostExecutionScheduler provider. The factory only stores these. Each get call resolves all
 * three, repository first, and forwards them to newInstance, which calls the TopUpDemoBalanceImpl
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
public final class TopUpDemoBalanceImpl_Factory implements Factory<TopUpDemoBalanceImpl> {
  /**
   * Final and assigned once in the constructor, so the providers cannot change between get calls.
   */
  public final Provider<PaymentRepository> repositoryProvider;

  public final Provider<WorkScheduler> workSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public TopUpDemoBalanceImpl_Factory(Provider<PaymentRepository> repositoryProvider,
      Provider<WorkScheduler> workSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.workSchedulerProvider = workSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  /**
   * Queries every provider anew on each call, so sharing of the repository or schedulers across
   * results depends on their bindings. A null provider fails here.
   */
  @Override
  public TopUpDemoBalanceImpl get() {
    return newInstance(repositoryProvider.get(), workSchedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  /**
   * Same as calling the constructor. It checks nothing, so bad providers surface only at get.
   */
  public static TopUpDemoBalanceImpl_Factory create(Provider<PaymentRepository> repositoryProvider,
      Provider<WorkScheduler> workSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    return new TopUpDemoBalanceImpl_Factory(repositoryProvider, workSchedulerProvider, postExecutionSchedulerProvider);
  }

  /**
   * Builds the object from ready values, without going through providers.
   */
  public static TopUpDemoBalanceImpl newInstance(PaymentRepository repository,
      WorkScheduler workScheduler, PostExecutionScheduler postExecutionScheduler) {
    return new TopUpDemoBalanceImpl(repository, workScheduler, postExecutionScheduler);
  }
}
