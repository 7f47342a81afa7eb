/*
 * Exposes the schedule dialog's InstrumentScheduleViewModel as the base ViewModel type. get()
 * resolves the concrete view model from its provider, and the module's provideViewModel returns it
 * as ViewModel. The factory is unscoped, so each call resolves the provider again, and the static
 * provideViewModel turns a null module result into NullPointerException.
 */
package com.miralio.android.pa.di.module;

import androidx.lifecycle.ViewModel;

import com.miralio.terminal.presentation.trade.instrument.spec.schedule.InstrumentScheduleViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstrumentScheduleDialogModule_ProvideViewModelFactory implements Factory<ViewModel> {
  public final InstrumentScheduleDialogModule module;

  /**
   * Resolved inside get() rather than in the constructor, so the view model's own dependencies are
   * built only when a ViewModel is actually requested.
   */
  public final Provider<InstrumentScheduleViewModel> viewModelProvider;

  public InstrumentScheduleDialogModule_ProvideViewModelFactory(
      InstrumentScheduleDialogModule module,
      Provider<InstrumentScheduleViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, viewModelProvider.get());
  }

  public static InstrumentScheduleDialogModule_ProvideViewModelFactory create(
      InstrumentScheduleDialogModule module,
      Provider<InstrumentScheduleViewModel> viewModelProvider) {
    return new InstrumentScheduleDialogModule_ProvideViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideViewModel(InstrumentScheduleDialogModule instance,
      InstrumentScheduleViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModel));
  }
}
