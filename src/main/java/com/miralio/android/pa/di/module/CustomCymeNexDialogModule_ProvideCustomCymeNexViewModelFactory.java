/*
 * Chains two providers. viewModelProvider builds the concrete CustomCymeNexViewModel, and
 * CustomCymeNexDialogModule.provideCustomCymeNexViewModel receives that instance and returns the
 * value that gets bound.
 */
package com.miralio.android.pa.di.module;

import androidx.lifecycle.ViewModel;

import com.miralio.android.pa.presentation.account.details.cymenex.CustomCymeNexViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes CustomCymeNexViewModel under the base ViewModel type, so consumers get it without naming
 * the concrete class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomCymeNexDialogModule_ProvideCustomCymeNexViewModelFactory implements Factory<ViewModel> {
  public final CustomCymeNexDialogModule module;

  /**
   * Building the concrete view model is left entirely to this provider, and the module only
   * receives the finished instance.
   */
  public final Provider<CustomCymeNexViewModel> viewModelProvider;

  public CustomCymeNexDialogModule_ProvideCustomCymeNexViewModelFactory(
      CustomCymeNexDialogModule module, Provider<CustomCymeNexViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Each call takes a view model from viewModelProvider, so whether it is new or shared depends
    // on how that provider behaves, not on this factory.
    return provideCustomCymeNexViewModel(module, viewModelProvider.get());
  }

  public static CustomCymeNexDialogModule_ProvideCustomCymeNexViewModelFactory create(
      CustomCymeNexDialogModule module, Provider<CustomCymeNexViewModel> viewModelProvider) {
    return new CustomCymeNexDialogModule_ProvideCustomCymeNexViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideCustomCymeNexViewModel(CustomCymeNexDialogModule instance,
      CustomCymeNexViewModel viewModel) {
    // The module's return value must be non-null, otherwise Preconditions throws
    // NullPointerException before the ViewModel reaches any consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomCymeNexViewModel(viewModel));
  }
}
