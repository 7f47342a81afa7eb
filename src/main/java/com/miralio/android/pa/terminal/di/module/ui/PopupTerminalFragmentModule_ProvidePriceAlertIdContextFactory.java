/*
 * Supplies a PriceAlertIdContext from a ViewModelFactory and the PopupTerminalFragment by
 * delegating to the module's providePriceAlertIdContext. The component creates the factory via
 * create, and every get() fetches both dependencies from their providers and calls the static
 * helper, which the component can also call directly. The factory keeps no instance, and the empty
 * scope metadata leaves the binding unscoped.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertIdContext;
import com.miralio.terminal.presentation.trade.PopupTerminalFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PopupTerminalFragmentModule_ProvidePriceAlertIdContextFactory implements Factory<PriceAlertIdContext> {
  public final PopupTerminalFragmentModule module;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<PopupTerminalFragment> fragmentProvider;

  public PopupTerminalFragmentModule_ProvidePriceAlertIdContextFactory(
      PopupTerminalFragmentModule module, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PopupTerminalFragment> fragmentProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PriceAlertIdContext get() {
    // Each call fetches fresh values from both providers; how long those values live depends on
    // their own bindings, not on this factory.
    return providePriceAlertIdContext(module, viewModelFactoryProvider.get(), fragmentProvider.get());
  }

  public static PopupTerminalFragmentModule_ProvidePriceAlertIdContextFactory create(
      PopupTerminalFragmentModule module, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PopupTerminalFragment> fragmentProvider) {
    return new PopupTerminalFragmentModule_ProvidePriceAlertIdContextFactory(module, viewModelFactoryProvider, fragmentProvider);
  }

  public static PriceAlertIdContext providePriceAlertIdContext(PopupTerminalFragmentModule instance,
      ViewModelFactory viewModelFactory, PopupTerminalFragment fragment) {
    // A null from the module becomes a NullPointerException here, since the provides method is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.providePriceAlertIdContext(viewModelFactory, fragment));
  }
}
