/*
 * Supplies a plain androidx ViewModel from the module's no-argument provideContextsViewModel, with
 * no dependencies beyond the module itself. Each get() calls the module anew. The empty scope
 * metadata marks the binding unscoped, and the return type is the ViewModel base class, not
 * ContextsViewModel.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TerminalFragmentModule_ProvideContextsViewModelFactory implements Factory<ViewModel> {
  public final TerminalFragmentModule module;

  public TerminalFragmentModule_ProvideContextsViewModelFactory(TerminalFragmentModule module) {
    this.module = module;
  }

  @Override
  public ViewModel get() {
    return provideContextsViewModel(module);
  }

  public static TerminalFragmentModule_ProvideContextsViewModelFactory create(
      TerminalFragmentModule module) {
    return new TerminalFragmentModule_ProvideContextsViewModelFactory(module);
  }

  public static ViewModel provideContextsViewModel(TerminalFragmentModule instance) {
    // A null view model from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContextsViewModel());
  }
}
