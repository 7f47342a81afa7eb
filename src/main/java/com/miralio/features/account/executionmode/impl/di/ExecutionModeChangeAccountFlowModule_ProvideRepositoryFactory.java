/*
 * Exposes the ChangeAccountExecutionModeRepository interface in the change-account flow graph. The
 * concrete ChangeAccountExecutionModeRepositoryImpl is taken from its provider on each get() and
 * passed through ExecutionModeChangeAccountFlowModule.provideRepository. The module's return value
 * is checked for null before it is handed out, and this class caches nothing.
 */
package com.miralio.features.account.executionmode.impl.di;

import com.miralio.features.account.executionmode.impl.data.repositories.ChangeAccountExecutionModeRepositoryImpl;
import com.miralio.features.account.executionmode.impl.domain.repositories.ChangeAccountExecutionModeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExecutionModeChangeAccountFlowModule_ProvideRepositoryFactory implements Factory<ChangeAccountExecutionModeRepository> {
  public final ExecutionModeChangeAccountFlowModule module;

  /**
   * Supplies the concrete repository; whether repeated get() calls share one instance is decided
   * by this provider, not by this class.
   */
  public final Provider<ChangeAccountExecutionModeRepositoryImpl> repositoryProvider;

  public ExecutionModeChangeAccountFlowModule_ProvideRepositoryFactory(
      ExecutionModeChangeAccountFlowModule module,
      Provider<ChangeAccountExecutionModeRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeAccountExecutionModeRepository get() {
    return provideRepository(module, repositoryProvider.get());
  }

  public static ExecutionModeChangeAccountFlowModule_ProvideRepositoryFactory create(
      ExecutionModeChangeAccountFlowModule module,
      Provider<ChangeAccountExecutionModeRepositoryImpl> repositoryProvider) {
    return new ExecutionModeChangeAccountFlowModule_ProvideRepositoryFactory(module, repositoryProvider);
  }

  public static ChangeAccountExecutionModeRepository provideRepository(
      ExecutionModeChangeAccountFlowModule instance, ChangeAccountExecutionModeRepositoryImpl repository) {
    // A null from the module method raises NullPointerException here instead of reaching the code
    // that injects the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(repository));
  }
}
