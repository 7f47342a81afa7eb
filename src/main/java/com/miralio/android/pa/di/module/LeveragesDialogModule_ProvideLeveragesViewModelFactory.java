/*
 * Publishes the leverages dialog's LeveragesViewModel as the base ViewModel type. get() resolves
 * the concrete view model and passes it to the module's provideLeveragesViewModel. The static
 * method of the same name lets the component skip the factory object while keeping the same null
 * check.
 */
package com.miralio.android.pa.di.module;

import androidx.lifecycle.ViewModel;

import com.miralio.evririx.impl.presentation.old.LeveragesViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeveragesDialogModule_ProvideLeveragesViewModelFactory implements Factory<ViewModel> {
  public final LeveragesDialogModule module;

  /**
   * Kept as a provider so the concrete view model and its dependencies are created only when get()
   * is called, not when the factory is built.
   */
  public final Provider<LeveragesViewModel> viewModelProvider;

  public LeveragesDialogModule_ProvideLeveragesViewModelFactory(LeveragesDialogModule module,
      Provider<LeveragesViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideLeveragesViewModel(module, viewModelProvider.get());
  }

  public static LeveragesDialogModule_ProvideLeveragesViewModelFactory create(
      LeveragesDialogModule module, Provider<LeveragesViewModel> viewModelProvider) {
    return new LeveragesDialogModule_ProvideLeveragesViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideLeveragesViewModel(LeveragesDialogModule instance,
      LeveragesViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideLeveragesViewModel(viewModel));
  }
}
