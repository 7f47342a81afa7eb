/*
 * Supplies a ViewModel, typed only as the base androidx class, from
 * PopupTerminalActivityModule.provideContextsViewModel, which takes no arguments. The factory has
 * no dependencies, so it holds only the module, and get just forwards to the static method.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PopupTerminalActivityModule_ProvideContextsViewModelFactory implements Factory<ViewModel> {
  public final PopupTerminalActivityModule module;

  public PopupTerminalActivityModule_ProvideContextsViewModelFactory(
      PopupTerminalActivityModule module) {
    this.module = module;
  }

  @Override
  public ViewModel get() {
    return provideContextsViewModel(module);
  }

  public static PopupTerminalActivityModule_ProvideContextsViewModelFactory create(
      PopupTerminalActivityModule module) {
    return new PopupTerminalActivityModule_ProvideContextsViewModelFactory(module);
  }

  public static ViewModel provideContextsViewModel(PopupTerminalActivityModule instance) {
    // Each call runs the module method again and rejects a null result with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContextsViewModel());
  }
}
