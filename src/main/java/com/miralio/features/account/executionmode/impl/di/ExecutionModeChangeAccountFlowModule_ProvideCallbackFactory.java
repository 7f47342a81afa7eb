/*
 * Supplies a SubmitExecutionModeCallback to the change-account flow graph by delegating to
 * ExecutionModeChangeAccountFlowModule.provideCallback. Each get() resolves the flow fragment and
 * a ViewModelFactory from their providers, passes both to the module method and checks the result
 * for null. Nothing is cached in this class, so every get() asks the module for a callback again.
 */
package com.miralio.features.account.executionmode.impl.di;

import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.account.executionmode.impl.presetation.common.SubmitExecutionModeCallback;
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.fragments.ChangeAccountExecutionModeFlowFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExecutionModeChangeAccountFlowModule_ProvideCallbackFactory implements Factory<SubmitExecutionModeCallback> {
  /**
   * The module instance whose provideCallback builds the callback; the same instance is reused for
   * every get().
   */
  public final ExecutionModeChangeAccountFlowModule module;

  public final Provider<ChangeAccountExecutionModeFlowFragment> fragmentProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ExecutionModeChangeAccountFlowModule_ProvideCallbackFactory(
      ExecutionModeChangeAccountFlowModule module,
      Provider<ChangeAccountExecutionModeFlowFragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SubmitExecutionModeCallback get() {
    // Both providers are resolved at call time rather than at construction, so the fragment bound
    // when get() runs is the one passed to the module.
    return provideCallback(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static ExecutionModeChangeAccountFlowModule_ProvideCallbackFactory create(
      ExecutionModeChangeAccountFlowModule module,
      Provider<ChangeAccountExecutionModeFlowFragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ExecutionModeChangeAccountFlowModule_ProvideCallbackFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * Static path for callers that already hold resolved arguments; checkNotNullFromProvides throws
   * NullPointerException when the module returns null, so no caller ever receives a null callback.
   */
  public static SubmitExecutionModeCallback provideCallback(
      ExecutionModeChangeAccountFlowModule instance, ChangeAccountExecutionModeFlowFragment fragment,
      ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideCallback(fragment, viewModelFactory));
  }
}
