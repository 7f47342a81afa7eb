/*
 * Exposes the result of the module's provideContextsViewModel as a plain ViewModel. get delegates
 * to the static helper, which calls the module and passes the result through
 * Preconditions.checkNotNullFromProvides, so a null result throws NullPointerException instead of
 * being returned.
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
public final class EditOrderContextsModule_ProvideContextsViewModelFactory implements Factory<ViewModel> {
  /**
   * The module is held directly, not through a Provider, because the provide method is an instance
   * method on it.
   */
  public final EditOrderContextsModule module;

  public EditOrderContextsModule_ProvideContextsViewModelFactory(EditOrderContextsModule module) {
    this.module = module;
  }

  @Override
  public ViewModel get() {
    return provideContextsViewModel(module);
  }

  public static EditOrderContextsModule_ProvideContextsViewModelFactory create(
      EditOrderContextsModule module) {
    return new EditOrderContextsModule_ProvideContextsViewModelFactory(module);
  }

  public static ViewModel provideContextsViewModel(EditOrderContextsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContextsViewModel());
  }
}
