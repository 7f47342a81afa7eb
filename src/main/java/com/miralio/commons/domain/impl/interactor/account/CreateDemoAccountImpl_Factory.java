/*
 * Builds CreateDemoAccountImpl use cases for Dagger from four providers: account repository,
 * password generator, work scheduler and post-execution scheduler. Each get() pulls one value from
 * every provider and passes them to newInstance() in the same order as the constructor parameters,
 * so a new use case is built per call.
 */
package com.miralio.commons.domain.impl.interactor.account;

import com.miralio.android.pa.api.repository.account.AccountRepository;
import com.miralio.android.pa.domain.executor.PostExecutionScheduler;
import com.miralio.android.pa.domain.executor.WorkScheduler;
import com.miralio.android.pa.domain.utils.PasswordGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateDemoAccountImpl_Factory implements Factory<CreateDemoAccountImpl> {
  public final Provider<AccountRepository> repositoryProvider;

  /**
   * Sets this class apart from the CreateAccountImpl factory, which has no password generator. It
   * sits second in the constructor, in create() and in newInstance(), and keeping that position
   * the same in all three lets get() pass values through unchanged.
   */
  public final Provider<PasswordGenerator> generatorProvider;

  public final Provider<WorkScheduler> schedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public CreateDemoAccountImpl_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<PasswordGenerator> generatorProvider, Provider<WorkScheduler> schedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.generatorProvider = generatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public CreateDemoAccountImpl get() {
    // Arguments are evaluated left to right, so the repository provider is queried first and the
    // post-execution scheduler provider last.
    return newInstance(repositoryProvider.get(), generatorProvider.get(), schedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  public static CreateDemoAccountImpl_Factory create(
      Provider<AccountRepository> repositoryProvider,
      Provider<PasswordGenerator> generatorProvider, Provider<WorkScheduler> schedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    return new CreateDemoAccountImpl_Factory(repositoryProvider, generatorProvider, schedulerProvider, postExecutionSchedulerProvider);
  }

  public static CreateDemoAccountImpl newInstance(AccountRepository repository,
      PasswordGenerator generator, WorkScheduler scheduler,
      PostExecutionScheduler postExecutionScheduler) {
    return new CreateDemoAccountImpl(repository, generator, scheduler, postExecutionScheduler);
  }
}
