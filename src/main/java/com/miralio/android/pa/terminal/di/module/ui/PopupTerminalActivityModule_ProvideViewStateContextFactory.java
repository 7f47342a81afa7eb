/*
 * Provides a ViewStateContext derived from a ContextsViewModel by
 * PopupTerminalActivityModule.provideViewStateContext. create stores the module together with the
 * view model provider. get pulls the view model and routes it through the static method, which
 * callers holding both values can also call directly.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.android.pa.terminal.di.module.ui.PopupTerminalActivityModule.ContextsViewModel;
import com.miralio.features.terminal.impl.presentation.commons.models.ViewStateContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PopupTerminalActivityModule_ProvideViewStateContextFactory implements Factory<ViewStateContext> {
  public final PopupTerminalActivityModule module;

  /**
   * Resolved lazily in each get call rather than at construction, so the factory can be created
   * before the view model exists.
   */
  public final Provider<ContextsViewModel> contextsViewModelProvider;

  public PopupTerminalActivityModule_ProvideViewStateContextFactory(
      PopupTerminalActivityModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    this.module = module;
    this.contextsViewModelProvider = contextsViewModelProvider;
  }

  @Override
  public ViewStateContext get() {
    // No scope is recorded for this binding, so the factory returns the module's result anew on
    // each call.
    return provideViewStateContext(module, contextsViewModelProvider.get());
  }

  public static PopupTerminalActivityModule_ProvideViewStateContextFactory create(
      PopupTerminalActivityModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    return new PopupTerminalActivityModule_ProvideViewStateContextFactory(module, contextsViewModelProvider);
  }

  public static ViewStateContext provideViewStateContext(PopupTerminalActivityModule instance,
      ContextsViewModel contextsViewModel) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewStateContext(contextsViewModel));
  }
}
