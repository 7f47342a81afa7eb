/*
 * Supplies a PriceAlertPriceContext by handing a ViewModelFactory and the PopupTerminalFragment to
 * the module's providePriceAlertPriceContext. Control runs from the component's call to get(),
 * through the two providers, into the static helper and then the module. The static helper also
 * lets generated code bypass the factory object. No result is stored, so with empty scope metadata
 * each request reaches the module again.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertPriceContext;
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
public final class PopupTerminalFragmentModule_ProvidePriceAlertPriceContextFactory implements Factory<PriceAlertPriceContext> {
  public final PopupTerminalFragmentModule module;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<PopupTerminalFragment> fragmentProvider;

  public PopupTerminalFragmentModule_ProvidePriceAlertPriceContextFactory(
      PopupTerminalFragmentModule module, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PopupTerminalFragment> fragmentProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PriceAlertPriceContext get() {
    // Provider order here must follow the module method's parameters: ViewModelFactory first, then
    // the fragment.
    return providePriceAlertPriceContext(module, viewModelFactoryProvider.get(), fragmentProvider.get());
  }

  public static PopupTerminalFragmentModule_ProvidePriceAlertPriceContextFactory create(
      PopupTerminalFragmentModule module, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PopupTerminalFragment> fragmentProvider) {
    return new PopupTerminalFragmentModule_ProvidePriceAlertPriceContextFactory(module, viewModelFactoryProvider, fragmentProvider);
  }

  public static PriceAlertPriceContext providePriceAlertPriceContext(
      PopupTerminalFragmentModule instance, ViewModelFactory viewModelFactory,
      PopupTerminalFragment fragment) {
    // Rejects a null result with a NullPointerException, because the binding is non-nullable.
    return Preconditions.checkNotNullFromProvides(instance.providePriceAlertPriceContext(viewModelFactory, fragment));
  }
}
