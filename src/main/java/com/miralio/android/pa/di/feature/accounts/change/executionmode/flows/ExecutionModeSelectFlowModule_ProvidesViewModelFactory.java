/*
 * Widens SelectExecutionModeFlowViewModel to the androidx ViewModel type through the module's
 * providesViewModel, so a request for an unqualified ViewModel receives this one. get() pulls a
 * view model from viewModelProvider on every call and passes it on. The static helper rejects a
 * null return with NullPointerException.
 */
package com.miralio.android.pa.di.feature.accounts.change.executionmode.flows;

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
public final class ExecutionModeSelectFlowModule_ProvidesViewModelFactory implements
        Factory<ViewModel> {
  public final ExecutionModeSelectFlowModule module;

  /**
   * Builds the concrete view model; its dependencies are resolved only when get() runs.
   */
  public final Provider<SelectExecutionModeFlowViewModel> viewModelProvider;

  public ExecutionModeSelectFlowModule_ProvidesViewModelFactory(
      ExecutionModeSelectFlowModule module,
      Provider<SelectExecutionModeFlowViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return providesViewModel(module, viewModelProvider.get());
  }

  public static ExecutionModeSelectFlowModule_ProvidesViewModelFactory create(
      ExecutionModeSelectFlowModule module,
      Provider<SelectExecutionModeFlowViewModel> viewModelProvider) {
    return new ExecutionModeSelectFlowModule_ProvidesViewModelFactory(module, viewModelProvider);
  }

  /**
   * Usable without a factory instance when the concrete view model is already at hand.
   */
  public static ViewModel providesViewModel(ExecutionModeSelectFlowModule instance,
      SelectExecutionModeFlowViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(viewModel));
  }
}
