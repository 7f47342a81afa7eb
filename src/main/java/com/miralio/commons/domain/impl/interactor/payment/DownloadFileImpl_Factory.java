/*
 * Produces DownloadFileImpl objects on demand from a PaymentRepository provider, a WorkScheduler
 * provider and a PostExecutionScheduler provider. create or the constructor captures them. Each
 * get then takes one value from each provider and hands them to newInstance, which calls the
 * DownloadFileImpl constructor.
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
public final class DownloadFileImpl_Factory implements Factory<DownloadFileImpl> {
  /**
   * Set only by the constructor and final, so each get reads the same three providers.
   */
  public final Provider<PaymentRepository> repositoryProvider;

  public final Provider<WorkScheduler> workSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public DownloadFileImpl_Factory(Provider<PaymentRepository> repositoryProvider,
      Provider<WorkScheduler> workSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.workSchedulerProvider = workSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  /**
   * Asks all three providers again on every call, in argument order. Whether results share a
   * repository or scheduler is decided by those providers' bindings.
   */
  @Override
  public DownloadFileImpl get() {
    return newInstance(repositoryProvider.get(), workSchedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  /**
   * Equivalent to the constructor. A null provider is accepted here and fails only once get runs.
   */
  public static DownloadFileImpl_Factory create(Provider<PaymentRepository> repositoryProvider,
      Provider<WorkScheduler> workSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    return new DownloadFileImpl_Factory(repositoryProvider, workSchedulerProvider, postExecutionSchedulerProvider);
  }

  /**
   * Direct construction for callers that already have all three dependencies.
   */
  public static DownloadFileImpl newInstance(PaymentRepository repository,
      WorkScheduler workScheduler, PostExecutionScheduler postExecutionScheduler) {
    return new DownloadFileImpl(repository, workScheduler, postExecutionScheduler);
  }
}
