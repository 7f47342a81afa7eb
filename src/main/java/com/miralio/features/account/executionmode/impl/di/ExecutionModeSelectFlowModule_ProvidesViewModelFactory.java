/*
 * Exposes a SelectExecutionModeFlowViewModel as a plain ViewModel binding through
 * ExecutionModeSelectFlowModule.providesViewModel, so code that asks for ViewModel can receive
 * this flow's view model. get() pulls a view model from viewModelProvider and passes it to the
 * module. The static helper does the same for a view model that has already been built.
 */
package com.miralio.features.account.executionmode.impl.di;

import androidx.lifecycle.ViewModel;

import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.viewmodels.SelectExecutionModeFlowViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExecutionModeSelectFlowModule_ProvidesViewModelFactory implements Factory<ViewModel> {
  public final ExecutionModeSelectFlowModule module;

  public final Provider<SelectExecutionModeFlowViewModel> viewModelProvider;

  public ExecutionModeSelectFlowModule_ProvidesViewModelFactory(
      ExecutionModeSelectFlowModule module,
      Provider<SelectExecutionModeFlowViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Each call asks the provider for a view model. Whether that is a new instance depends on how
    // viewModelProvider is bound.
    return providesViewModel(module, viewModelProvider.get());
  }

  public static ExecutionModeSelectFlowModule_ProvidesViewModelFactory create(
      ExecutionModeSelectFlowModule module,
      Provider<SelectExecutionModeFlowViewModel> viewModelProvider) {
    return new ExecutionModeSelectFlowModule_ProvidesViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel providesViewModel(ExecutionModeSelectFlowModule instance,
      SelectExecutionModeFlowViewModel viewModel) {
    // A null returned from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(viewModel));
  }
}
