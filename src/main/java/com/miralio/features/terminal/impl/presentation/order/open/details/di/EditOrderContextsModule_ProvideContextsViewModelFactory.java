/*
 * Exposes EditOrderContextsModule.provideContextsViewModel as a Dagger Factory of androidx
 * ViewModel. It takes no other dependencies. get() calls the module method on each call and
 * rejects a null result.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditOrderContextsModule_ProvideContextsViewModelFactory implements Factory<ViewModel> {
  // The module whose provide method runs on every get(). The factory adds no caching, so any
  // sharing of the view model is up to the module or the component.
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
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideContextsViewModel());
  }
}
