/*
 * Provides a CandleContext taken from a ContextsViewModel through
 * PopupTerminalActivityModule.provideCandleContext. The view model arrives through a provider that
 * get reads on every call. Callers that already hold a view model can call the static
 * provideCandleContext and skip the factory object.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.android.pa.terminal.di.module.ui.PopupTerminalActivityModule.ContextsViewModel;
import com.miralio.features.terminal.impl.presentation.commons.models.CandleContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PopupTerminalActivityModule_ProvideCandleContextFactory implements Factory<CandleContext> {
  public final PopupTerminalActivityModule module;

  public final Provider<ContextsViewModel> contextsViewModelProvider;

  public PopupTerminalActivityModule_ProvideCandleContextFactory(PopupTerminalActivityModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    this.module = module;
    this.contextsViewModelProvider = contextsViewModelProvider;
  }

  @Override
  public CandleContext get() {
    // Nothing is cached here, so whether repeated calls see the same CandleContext depends on what
    // the view model provider and the module method return.
    return provideCandleContext(module, contextsViewModelProvider.get());
  }

  public static PopupTerminalActivityModule_ProvideCandleContextFactory create(
      PopupTerminalActivityModule module,
      Provider<ContextsViewModel> contextsViewModelProvider) {
    return new PopupTerminalActivityModule_ProvideCandleContextFactory(module, contextsViewModelProvider);
  }

  public static CandleContext provideCandleContext(PopupTerminalActivityModule instance,
      ContextsViewModel contextsViewModel) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCandleContext(contextsViewModel));
  }
}
