/*
 * Provides a FullscreenStateContext taken from a ContextsViewModel through
 * PopupTerminalActivityModule.provideFullscreenStateContext. create holds the module and a view
 * model provider. get resolves the provider and forwards the view model to the static method.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.android.pa.terminal.di.module.ui.PopupTerminalActivityModule.ContextsViewModel;
import com.miralio.features.terminal.impl.presentation.commons.models.FullscreenStateContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PopupTerminalActivityModule_ProvideFullscreenStateContextFactory implements Factory<FullscreenStateContext> {
  public final PopupTerminalActivityModule module;

  /**
   * Only read inside get, so building the factory does not build the view model.
   */
  public final Provider<ContextsViewModel> contextsViewModelProvider;

  public PopupTerminalActivityModule_ProvideFullscreenStateContextFactory(
      PopupTerminalActivityModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    this.module = module;
    this.contextsViewModelProvider = contextsViewModelProvider;
  }

  @Override
  public FullscreenStateContext get() {
    // Nothing is cached, and the scope metadata is empty, so the module method runs again on each
    // call.
    return provideFullscreenStateContext(module, contextsViewModelProvider.get());
  }

  public static PopupTerminalActivityModule_ProvideFullscreenStateContextFactory create(
      PopupTerminalActivityModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    return new PopupTerminalActivityModule_ProvideFullscreenStateContextFactory(module, contextsViewModelProvider);
  }

  public static FullscreenStateContext provideFullscreenStateContext(
      PopupTerminalActivityModule instance, ContextsViewModel contextsViewModel) {
    // A null context fails at once with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFullscreenStateContext(contextsViewModel));
  }
}
