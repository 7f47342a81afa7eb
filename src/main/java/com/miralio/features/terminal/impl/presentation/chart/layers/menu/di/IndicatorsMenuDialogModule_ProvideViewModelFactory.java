/*
 * Exposes an IndicatorsMenuViewModel as a plain androidx ViewModel binding. get() takes the view
 * model from viewModelProvider and passes it through IndicatorsMenuDialogModule.provideViewModel,
 * and that module method decides what is returned. This class only connects the provider to the
 * module and adds a null check.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.menu.di;

import androidx.lifecycle.ViewModel;

import com.miralio.features.terminal.impl.presentation.chart.layers.menu.viewmodels.IndicatorsMenuViewModel;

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
    "KotlinInternalInJava",
})
public final class IndicatorsMenuDialogModule_ProvideViewModelFactory implements Factory<ViewModel> {
  public final IndicatorsMenuDialogModule module;

  public final Provider<IndicatorsMenuViewModel> viewModelProvider;

  public IndicatorsMenuDialogModule_ProvideViewModelFactory(IndicatorsMenuDialogModule module,
      Provider<IndicatorsMenuViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Asks the provider for a view model on every call, so whether instances are shared depends on
    // the provider's scope.
    return provideViewModel(module, viewModelProvider.get());
  }

  public static IndicatorsMenuDialogModule_ProvideViewModelFactory create(
      IndicatorsMenuDialogModule module, Provider<IndicatorsMenuViewModel> viewModelProvider) {
    return new IndicatorsMenuDialogModule_ProvideViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideViewModel(IndicatorsMenuDialogModule instance,
      IndicatorsMenuViewModel viewModel) {
    // A null result from the module is rejected with a NullPointerException, which keeps the
    // ViewModel binding non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModel));
  }
}
