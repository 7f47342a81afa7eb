/*
 * Builds CreateWelcomeAccountsImpl use cases for Dagger with the same four inputs as the
 * demo-account factory: repository, password generator, work scheduler and post-execution
 * scheduler. The constructor only stores the providers. Nothing is fetched until get(), which
 * reads each provider once per call and forwards the values to newInstance().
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
public final class CreateWelcomeAccountsImpl_Factory implements Factory<CreateWelcomeAccountsImpl> {
  public final Provider<AccountRepository> repositoryProvider;

  public final Provider<PasswordGenerator> generatorProvider;

  public final Provider<WorkScheduler> schedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public CreateWelcomeAccountsImpl_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<PasswordGenerator> generatorProvider, Provider<WorkScheduler> schedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.generatorProvider = generatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public CreateWelcomeAccountsImpl get() {
    // This method does no caching, so two calls give two separate use cases even if the providers
    // return the same repository and schedulers.
    return newInstance(repositoryProvider.get(), generatorProvider.get(), schedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  public static CreateWelcomeAccountsImpl_Factory create(
      Provider<AccountRepository> repositoryProvider,
      Provider<PasswordGenerator> generatorProvider, Provider<WorkScheduler> schedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    // create() takes the same arguments as the constructor and only adds a static entry point. It
    // performs no null checks, so a null provider surfaces later as a NullPointerException in
    // get().
    return new CreateWelcomeAccountsImpl_Factory(repositoryProvider, generatorProvider, schedulerProvider, postExecutionSchedulerProvider);
  }

  public static CreateWelcomeAccountsImpl newInstance(AccountRepository repository,
      PasswordGenerator generator, WorkScheduler scheduler,
      PostExecutionScheduler postExecutionScheduler) {
    return new CreateWelcomeAccountsImpl(repository, generator, scheduler, postExecutionScheduler);
  }
}
