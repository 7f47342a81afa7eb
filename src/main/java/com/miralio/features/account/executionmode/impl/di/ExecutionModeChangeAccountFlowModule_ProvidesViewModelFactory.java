/*
 * Publishes the change-account flow's ChangeAccountExecutionModeFlowViewModel under the androidx
 * ViewModel base type through ExecutionModeChangeAccountFlowModule.providesViewModel. Each get()
 * resolves the concrete view model from its provider, passes it to the module and checks the
 * returned ViewModel for null. Nothing is stored between calls.
 */
package com.miralio.features.account.executionmode.impl.di;

import androidx.lifecycle.ViewModel;

import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.viewmodels.ChangeAccountExecutionModeFlowViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExecutionModeChangeAccountFlowModule_ProvidesViewModelFactory implements Factory<ViewModel> {
  public final ExecutionModeChangeAccountFlowModule module;

  /**
   * Source of the concrete view model; its dependencies are resolved by this provider, not here.
   */
  public final Provider<ChangeAccountExecutionModeFlowViewModel> viewModelProvider;

  public ExecutionModeChangeAccountFlowModule_ProvidesViewModelFactory(
      ExecutionModeChangeAccountFlowModule module,
      Provider<ChangeAccountExecutionModeFlowViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return providesViewModel(module, viewModelProvider.get());
  }

  public static ExecutionModeChangeAccountFlowModule_ProvidesViewModelFactory create(
      ExecutionModeChangeAccountFlowModule module,
      Provider<ChangeAccountExecutionModeFlowViewModel> viewModelProvider) {
    return new ExecutionModeChangeAccountFlowModule_ProvidesViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel providesViewModel(ExecutionModeChangeAccountFlowModule instance,
      ChangeAccountExecutionModeFlowViewModel viewModel) {
    // The return type is the ViewModel base type, so callers see only ViewModel; a null from the
    // module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(viewModel));
  }
}
