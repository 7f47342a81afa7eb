/*
 * Supplies the SymbolContextFlow for the popup terminal from a ViewModelFactory and the
 * PopupTerminalFragment, using the module's provideSymbolContextFlow. get() resolves both
 * providers on each call and passes them to the static helper, which invokes the module and checks
 * the result. Nothing is cached, and the empty scope metadata marks the binding unscoped, so
 * repeated injections call the module each time.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.core.context.SymbolContextFlow;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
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
public final class PopupTerminalFragmentModule_ProvideSymbolContextFlowFactory implements Factory<SymbolContextFlow> {
  public final PopupTerminalFragmentModule module;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Resolved only inside get(), so the fragment is looked up at injection time rather than when
   * the factory is built.
   */
  public final Provider<PopupTerminalFragment> fragmentProvider;

  public PopupTerminalFragmentModule_ProvideSymbolContextFlowFactory(
      PopupTerminalFragmentModule module, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PopupTerminalFragment> fragmentProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SymbolContextFlow get() {
    return provideSymbolContextFlow(module, viewModelFactoryProvider.get(), fragmentProvider.get());
  }

  public static PopupTerminalFragmentModule_ProvideSymbolContextFlowFactory create(
      PopupTerminalFragmentModule module, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PopupTerminalFragment> fragmentProvider) {
    return new PopupTerminalFragmentModule_ProvideSymbolContextFlowFactory(module, viewModelFactoryProvider, fragmentProvider);
  }

  public static SymbolContextFlow provideSymbolContextFlow(PopupTerminalFragmentModule instance,
      ViewModelFactory viewModelFactory, PopupTerminalFragment fragment) {
    // A null SymbolContextFlow from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSymbolContextFlow(viewModelFactory, fragment));
  }
}
