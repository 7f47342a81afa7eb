/*
 * Supplies the ContextsViewModel used by the terminal fragment's context bindings, built by the
 * module from the TerminalFragment and a ViewModelFactory. The fragment and factory are fetched on
 * every get() and handed to the static helper, which calls provideContextsViewModelFromFragment
 * and rejects null. The analytics and period context factories take this binding's type as their
 * input, and this factory itself is unscoped and stores nothing.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.android.pa.terminal.di.module.ui.TerminalFragmentModule.ContextsViewModel;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.terminal.presentation.trade.TerminalFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TerminalFragmentModule_ProvideContextsViewModelFromFragmentFactory implements Factory<ContextsViewModel> {
  public final TerminalFragmentModule module;

  public final Provider<TerminalFragment> fragmentProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TerminalFragmentModule_ProvideContextsViewModelFromFragmentFactory(
      TerminalFragmentModule module, Provider<TerminalFragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ContextsViewModel get() {
    // Unlike the popup factories, the fragment is resolved first here, matching this module
    // method's parameter order.
    return provideContextsViewModelFromFragment(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static TerminalFragmentModule_ProvideContextsViewModelFromFragmentFactory create(
      TerminalFragmentModule module, Provider<TerminalFragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TerminalFragmentModule_ProvideContextsViewModelFromFragmentFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static ContextsViewModel provideContextsViewModelFromFragment(
      TerminalFragmentModule instance, TerminalFragment fragment, ViewModelFactory viewModelFactory) {
    // A null result becomes a NullPointerException before any context is derived from it.
    return Preconditions.checkNotNullFromProvides(instance.provideContextsViewModelFromFragment(fragment, viewModelFactory));
  }
}
