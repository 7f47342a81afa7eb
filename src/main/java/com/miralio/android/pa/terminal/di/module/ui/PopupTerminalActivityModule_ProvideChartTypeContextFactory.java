/*
 * Provides a ChartTypeContext by having PopupTerminalActivityModule.provideChartTypeContext derive
 * it from a ContextsViewModel. create binds the module and the view model provider once. get then
 * resolves the view model and delegates through the static method, which can also be called
 * directly.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.android.pa.terminal.di.module.ui.PopupTerminalActivityModule.ContextsViewModel;
import com.miralio.features.terminal.impl.presentation.commons.models.ChartTypeContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PopupTerminalActivityModule_ProvideChartTypeContextFactory implements Factory<ChartTypeContext> {
  public final PopupTerminalActivityModule module;

  /**
   * Read on each get call, so the context is derived from whatever view model the provider returns
   * at that moment.
   */
  public final Provider<ContextsViewModel> contextsViewModelProvider;

  public PopupTerminalActivityModule_ProvideChartTypeContextFactory(PopupTerminalActivityModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    this.module = module;
    this.contextsViewModelProvider = contextsViewModelProvider;
  }

  @Override
  public ChartTypeContext get() {
    return provideChartTypeContext(module, contextsViewModelProvider.get());
  }

  public static PopupTerminalActivityModule_ProvideChartTypeContextFactory create(
      PopupTerminalActivityModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    return new PopupTerminalActivityModule_ProvideChartTypeContextFactory(module, contextsViewModelProvider);
  }

  public static ChartTypeContext provideChartTypeContext(PopupTerminalActivityModule instance,
      ContextsViewModel contextsViewModel) {
    // A null result is rejected with a NullPointerException before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideChartTypeContext(contextsViewModel));
  }
}
