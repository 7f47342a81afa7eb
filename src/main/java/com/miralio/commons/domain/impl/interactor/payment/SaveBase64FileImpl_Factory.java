/*
 * Builds SaveBase64FileImpl objects from providers of a PaymentRepository, a WorkScheduler and a
 * PostExecutionScheduler. The factory holds the providers and resolves nothing until get. get then
 * requests each value in that order and passes them to newInstance, which runs the
 * SaveBase64FileImpl constructor.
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
public final class SaveBase64FileImpl_Factory implements Factory<SaveBase64FileImpl> {
  /**
   * Kept as a provider so the repository is obtained per get call instead of once when the factory
   * is built.
   */
  public final Provider<PaymentRepository> repositoryProvider;

  public final Provider<WorkScheduler> workSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public SaveBase64FileImpl_Factory(Provider<PaymentRepository> repositoryProvider,
      Provider<WorkScheduler> workSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.workSchedulerProvider = workSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  /**
   * The repository is fetched before the two schedulers because Java evaluates arguments left to
   * right. A null provider given earlier throws a NullPointerException here.
   */
  @Override
  public SaveBase64FileImpl get() {
    return newInstance(repositoryProvider.get(), workSchedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  /**
   * Static wrapper over the constructor with no argument validation.
   */
  public static SaveBase64FileImpl_Factory create(Provider<PaymentRepository> repositoryProvider,
      Provider<WorkScheduler> workSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    return new SaveBase64FileImpl_Factory(repositoryProvider, workSchedulerProvider, postExecutionSchedulerProvider);
  }

  /**
   * Skips the providers for callers holding the three values already.
   */
  public static SaveBase64FileImpl newInstance(PaymentRepository repository,
      WorkScheduler workScheduler, PostExecutionScheduler postExecutionScheduler) {
    return new SaveBase64FileImpl(repository, workScheduler, postExecutionScheduler);
  }
}
