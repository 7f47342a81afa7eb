/*
 * Supplies the SubmitExecutionModeCallback binding of ExecutionModeSelectFlowModule to Dagger. On
 * each call, get() asks the fragment provider and the ViewModelFactory provider for values. It
 * then hands both to the static provideCallback, which delegates to the module and rejects a null
 * result. No qualifier or scope is recorded, so the binding is matched by type alone, and get()
 * keeps no cached callback.
 */
package com.miralio.android.pa.di.feature.accounts.change.executionmode.flows;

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
public final class ExecutionModeSelectFlowModule_ProvideCallbackFactory implements
        Factory<SubmitExecutionModeCallback> {
  public final ExecutionModeSelectFlowModule module;

  public final Provider<SelectExecutionModeFlowFragment> fragmentProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ExecutionModeSelectFlowModule_ProvideCallbackFactory(
      ExecutionModeSelectFlowModule module,
      Provider<SelectExecutionModeFlowFragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SubmitExecutionModeCallback get() {
    // Both providers are read here, fragment first, rather than at construction. This lets the
    // factory exist before the fragment does, and each call to get() may return a different
    // callback.
    return provideCallback(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static ExecutionModeSelectFlowModule_ProvideCallbackFactory create(
      ExecutionModeSelectFlowModule module,
      Provider<SelectExecutionModeFlowFragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ExecutionModeSelectFlowModule_ProvideCallbackFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * Callers that already hold the dependencies can use this static entry without a factory object.
   * checkNotNullFromProvides throws NullPointerException if the module method returns null.
   */
  public static SubmitExecutionModeCallback provideCallback(
      ExecutionModeSelectFlowModule instance, SelectExecutionModeFlowFragment fragment, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideCallback(fragment, viewModelFactory));
  }
}
