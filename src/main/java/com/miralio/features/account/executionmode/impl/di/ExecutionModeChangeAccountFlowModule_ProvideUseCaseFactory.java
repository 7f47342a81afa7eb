/*
 * Exposes the ChangeAccountExecutionModeUseCase interface in the change-account flow graph. Each
 * get() pulls a ChangeAccountExecutionModeUseCaseImpl from its provider and routes it through
 * ExecutionModeChangeAccountFlowModule.provideUseCase. A null result is rejected before it is
 * returned. No instance is kept between calls.
 */
package com.miralio.features.account.executionmode.impl.di;

import com.miralio.features.account.executionmode.impl.domain.usecases.ChangeAccountExecutionModeUseCase;
import com.miralio.features.account.executionmode.impl.domain.usecases.ChangeAccountExecutionModeUseCaseImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExecutionModeChangeAccountFlowModule_ProvideUseCaseFactory implements Factory<ChangeAccountExecutionModeUseCase> {
  public final ExecutionModeChangeAccountFlowModule module;

  /**
   * Supplies the concrete use case; its scoping, not this class, decides whether calls share one
   * object.
   */
  public final Provider<ChangeAccountExecutionModeUseCaseImpl> useCaseProvider;

  public ExecutionModeChangeAccountFlowModule_ProvideUseCaseFactory(
      ExecutionModeChangeAccountFlowModule module,
      Provider<ChangeAccountExecutionModeUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ChangeAccountExecutionModeUseCase get() {
    return provideUseCase(module, useCaseProvider.get());
  }

  public static ExecutionModeChangeAccountFlowModule_ProvideUseCaseFactory create(
      ExecutionModeChangeAccountFlowModule module,
      Provider<ChangeAccountExecutionModeUseCaseImpl> useCaseProvider) {
    return new ExecutionModeChangeAccountFlowModule_ProvideUseCaseFactory(module, useCaseProvider);
  }

  public static ChangeAccountExecutionModeUseCase provideUseCase(
      ExecutionModeChangeAccountFlowModule instance, ChangeAccountExecutionModeUseCaseImpl useCase) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at the point
    // of injection.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCase(useCase));
  }
}
