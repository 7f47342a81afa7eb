/*
 * Turns InstrumentScheduleDialogModule.provideViewModel into a Factory<ViewModel>. get() pulls an
 * InstrumentScheduleViewModel from viewModelProvider and lets the module return it under the
 * ViewModel supertype. Callers that only know ViewModel can therefore receive the concrete
 * schedule view model.
 */
package com.miralio.features.terminal.impl.presentation.instrument.schedule.di;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InstrumentScheduleDialogModule_ProvideViewModelFactory implements Factory<ViewModel> {
  public final InstrumentScheduleDialogModule module;

  public final Provider<InstrumentScheduleViewModel> viewModelProvider;

  public InstrumentScheduleDialogModule_ProvideViewModelFactory(
      InstrumentScheduleDialogModule module,
      Provider<InstrumentScheduleViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The provider is asked again on every call. Whether that yields a fresh view model or a
    // shared one depends on how that provider is scoped, not on this class.
    return provideViewModel(module, viewModelProvider.get());
  }

  public static InstrumentScheduleDialogModule_ProvideViewModelFactory create(
      InstrumentScheduleDialogModule module,
      Provider<InstrumentScheduleViewModel> viewModelProvider) {
    return new InstrumentScheduleDialogModule_ProvideViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideViewModel(InstrumentScheduleDialogModule instance,
      InstrumentScheduleViewModel viewModel) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // rather than passing null on as a ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModel));
  }
}
