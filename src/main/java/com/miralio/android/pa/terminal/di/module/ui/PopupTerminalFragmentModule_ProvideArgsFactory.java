/*
 * Supplies PopupTerminalViewModel.Args by passing the current PopupTerminalFragment to the
 * module's provideArgs and rejecting a null result. The instance get() and the static provideArgs
 * share that path, and create builds the factory from a module and a fragment provider.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.features.terminal.impl.presentation.trade.viewmodels.PopupTerminalViewModel;
import com.miralio.terminal.presentation.trade.PopupTerminalFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating {@link PopupTerminalViewModel.Args}. */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PopupTerminalFragmentModule_ProvideArgsFactory implements Factory<PopupTerminalViewModel.Args> {
  public final PopupTerminalFragmentModule module;

  public final Provider<PopupTerminalFragment> fragmentProvider;

  public PopupTerminalFragmentModule_ProvideArgsFactory(PopupTerminalFragmentModule module,
      Provider<PopupTerminalFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PopupTerminalViewModel.Args get() {
    // Asks the fragment provider on every call and builds new Args each time; nothing is cached
    // here.
    return provideArgs(module, fragmentProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same module and fragment provider.
   */
  public static PopupTerminalFragmentModule_ProvideArgsFactory create(
      PopupTerminalFragmentModule module, Provider<PopupTerminalFragment> fragmentProvider) {
    return new PopupTerminalFragmentModule_ProvideArgsFactory(module, fragmentProvider);
  }

  public static PopupTerminalViewModel.Args provideArgs(PopupTerminalFragmentModule instance,
      PopupTerminalFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null Args.
    return Preconditions.checkNotNullFromProvides(instance.provideArgs(fragment));
  }
}
