/*
 * Exposes a CalendarDetailsViewModel as a plain ViewModel binding. get resolves the concrete view
 * model from its provider and passes it through CalendarDetailsActivityModule.provideViewModel,
 * whose result is null-checked. Code that injects ViewModel in this graph therefore receives
 * whatever that module method returns for the details view model.
 */
package com.miralio.android.pa.di.module;

import androidx.lifecycle.ViewModel;

import com.miralio.calendar.presentation.details.CalendarDetailsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is unscoped and unqualified, so each request builds a new concrete view model
 * through its provider before the module sees it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarDetailsActivityModule_ProvideViewModelFactory implements Factory<ViewModel> {
  public final CalendarDetailsActivityModule module;

  /**
   * The provider yields the concrete type; the upcast to ViewModel happens through the module's
   * return type.
   */
  public final Provider<CalendarDetailsViewModel> viewModelProvider;

  public CalendarDetailsActivityModule_ProvideViewModelFactory(
      CalendarDetailsActivityModule module,
      Provider<CalendarDetailsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, viewModelProvider.get());
  }

  public static CalendarDetailsActivityModule_ProvideViewModelFactory create(
      CalendarDetailsActivityModule module,
      Provider<CalendarDetailsViewModel> viewModelProvider) {
    return new CalendarDetailsActivityModule_ProvideViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideViewModel(CalendarDetailsActivityModule instance,
      CalendarDetailsViewModel viewModel) {
    // If the module returns null, an exception is thrown here, so the ViewModel binding is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModel));
  }
}
