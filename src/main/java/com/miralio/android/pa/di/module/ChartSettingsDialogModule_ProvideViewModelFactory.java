/*
 * Exposes ChartSettingsViewModel as a plain ViewModel binding. get resolves the concrete view
 * model and passes it through ChartSettingsDialogModule.provideViewModel, whose result is
 * null-checked. Any ViewModel request in this component is therefore served by the chart settings
 * view model.
 */
package com.miralio.android.pa.di.module;

import androidx.lifecycle.ViewModel;

import com.miralio.terminal.presentation.chart.settings.ChartSettingsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding has no scope and no qualifier, so each request creates a new view model through the
 * provider before the module runs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartSettingsDialogModule_ProvideViewModelFactory implements Factory<ViewModel> {
  public final ChartSettingsDialogModule module;

  public final Provider<ChartSettingsViewModel> viewModelProvider;

  public ChartSettingsDialogModule_ProvideViewModelFactory(ChartSettingsDialogModule module,
      Provider<ChartSettingsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The concrete view model is resolved first, and its own dependencies are built before the
    // module method receives it.
    return provideViewModel(module, viewModelProvider.get());
  }

  public static ChartSettingsDialogModule_ProvideViewModelFactory create(
      ChartSettingsDialogModule module, Provider<ChartSettingsViewModel> viewModelProvider) {
    return new ChartSettingsDialogModule_ProvideViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideViewModel(ChartSettingsDialogModule instance,
      ChartSettingsViewModel viewModel) {
    // If the module returns null, an exception is thrown here, so ViewModel consumers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModel));
  }
}
