/*
 * Binds the base ViewModel type to the IndicatorsMenuViewModel produced by viewModelProvider. The
 * instance is routed through IndicatorsMenuDialogModule.provideViewModel, and whatever that method
 * returns is the bound value.
 */
package com.miralio.android.pa.di.module;

import androidx.lifecycle.ViewModel;

import com.miralio.terminal.presentation.chart.layers.indicators.menu.IndicatorsMenuViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IndicatorsMenuDialogModule_ProvideViewModelFactory implements Factory<ViewModel> {
  public final IndicatorsMenuDialogModule module;

  /**
   * Source of the concrete view model. This factory never builds one itself and only forwards what
   * this provider returns.
   */
  public final Provider<IndicatorsMenuViewModel> viewModelProvider;

  public IndicatorsMenuDialogModule_ProvideViewModelFactory(
      IndicatorsMenuDialogModule module, Provider<IndicatorsMenuViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, viewModelProvider.get());
  }

  public static IndicatorsMenuDialogModule_ProvideViewModelFactory create(
      IndicatorsMenuDialogModule module, Provider<IndicatorsMenuViewModel> viewModelProvider) {
    return new IndicatorsMenuDialogModule_ProvideViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideViewModel(IndicatorsMenuDialogModule instance,
      IndicatorsMenuViewModel viewModel) {
    // The module result is null-checked, so a null view model surfaces as a NullPointerException
    // at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModel));
  }
}
