/*
 * Provides the IndicatorsShowContext binding through
 * PopupTerminalActivityModule.provideIndicatorsVisibilityContext, which turns a ContextsViewModel
 * into that context. The factory keeps the module and a view model provider. get resolves the
 * provider and passes both to the static method, the same path a caller can take directly.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.android.pa.terminal.di.module.ui.PopupTerminalActivityModule.ContextsViewModel;
import com.miralio.features.terminal.impl.presentation.commons.models.IndicatorsShowContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PopupTerminalActivityModule_ProvideIndicatorsVisibilityContextFactory implements Factory<IndicatorsShowContext> {
  public final PopupTerminalActivityModule module;

  /**
   * The binding requested is the unqualified ContextsViewModel, as the empty qualifier metadata
   * shows.
   */
  public final Provider<ContextsViewModel> contextsViewModelProvider;

  public PopupTerminalActivityModule_ProvideIndicatorsVisibilityContextFactory(
      PopupTerminalActivityModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    this.module = module;
    this.contextsViewModelProvider = contextsViewModelProvider;
  }

  @Override
  public IndicatorsShowContext get() {
    // Delegates fully, so the module method is called again on every invocation.
    return provideIndicatorsVisibilityContext(module, contextsViewModelProvider.get());
  }

  public static PopupTerminalActivityModule_ProvideIndicatorsVisibilityContextFactory create(
      PopupTerminalActivityModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    return new PopupTerminalActivityModule_ProvideIndicatorsVisibilityContextFactory(module, contextsViewModelProvider);
  }

  public static IndicatorsShowContext provideIndicatorsVisibilityContext(
      PopupTerminalActivityModule instance, ContextsViewModel contextsViewModel) {
    // The module result is checked for null, and a NullPointerException is thrown if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideIndicatorsVisibilityContext(contextsViewModel));
  }
}
