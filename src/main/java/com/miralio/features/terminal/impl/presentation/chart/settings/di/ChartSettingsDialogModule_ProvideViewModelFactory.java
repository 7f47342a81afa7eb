/*
 * Exposes a ChartSettingsViewModel under the plain ViewModel type. get obtains the view model from
 * its provider and routes it through the module's provideViewModel. Each get repeats both steps,
 * so the object's lifetime is set by the provider and the module, not by this class.
 */
package com.miralio.features.terminal.impl.presentation.chart.settings.di;

import androidx.lifecycle.ViewModel;

import com.miralio.terminal.presentation.chart.settings.ChartSettingsViewModel;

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
public final class ChartSettingsDialogModule_ProvideViewModelFactory implements Factory<ViewModel> {
  public final ChartSettingsDialogModule module;

  // The concrete view model type arrives here; only the module method's return is typed as
  // ViewModel.
  public final Provider<ChartSettingsViewModel> viewModelProvider;

  public ChartSettingsDialogModule_ProvideViewModelFactory(ChartSettingsDialogModule module,
      Provider<ChartSettingsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, viewModelProvider.get());
  }

  public static ChartSettingsDialogModule_ProvideViewModelFactory create(
      ChartSettingsDialogModule module, Provider<ChartSettingsViewModel> viewModelProvider) {
    return new ChartSettingsDialogModule_ProvideViewModelFactory(module, viewModelProvider);
  }

  // Rejects a null from the module with a NullPointerException, so code receiving a ViewModel from
  // this binding never gets null.
  public static ViewModel provideViewModel(ChartSettingsDialogModule instance,
      ChartSettingsViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModel));
  }
}
