/*
 * Supplies a SubmitExecutionModeCallback to the select flow graph by delegating to
 * ExecutionModeSelectFlowModule.provideCallback. It mirrors the change-flow callback factory but
 * takes a SelectExecutionModeFlowFragment, so each flow builds its callback from its own fragment.
 * Every get() resolves the fragment and a ViewModelFactory, passes them to the module and checks
 * the result for null. Nothing is cached, so each call asks the module again.
 */
package com.miralio.features.account.executionmode.impl.di;

import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.account.executionmode.impl.presetation.common.SubmitExecutionModeCallback;
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.fragments.SelectExecutionModeFlowFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExecutionModeSelectFlowModule_ProvideCallbackFactory implements Factory<SubmitExecutionModeCallback> {
  public final ExecutionModeSelectFlowModule module;

  /**
   * The fragment instance bound by the select-flow subcomponent factory is delivered through this
   * provider.
   */
  public final Provider<SelectExecutionModeFlowFragment> fragmentProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ExecutionModeSelectFlowModule_ProvideCallbackFactory(ExecutionModeSelectFlowModule module,
      Provider<SelectExecutionModeFlowFragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SubmitExecutionModeCallback get() {
    // Resolving both providers here ties the callback to the fragment and ViewModelFactory current
    // at injection time.
    return provideCallback(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static ExecutionModeSelectFlowModule_ProvideCallbackFactory create(
      ExecutionModeSelectFlowModule module, Provider<SelectExecutionModeFlowFragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ExecutionModeSelectFlowModule_ProvideCallbackFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static SubmitExecutionModeCallback provideCallback(ExecutionModeSelectFlowModule instance,
      SelectExecutionModeFlowFragment fragment, ViewModelFactory viewModelFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing callback fails at injection rather than on later use.
    return Preconditions.checkNotNullFromProvides(instance.provideCallback(fragment, viewModelFactory));
  }
}
