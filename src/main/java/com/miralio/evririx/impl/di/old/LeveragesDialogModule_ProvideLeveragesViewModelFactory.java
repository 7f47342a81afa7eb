/*
 * Binds LeveragesViewModel under the ViewModel type so that code asking for a plain ViewModel
 * receives it. Each get call takes a LeveragesViewModel from its provider and hands it to the held
 * LeveragesDialogModule, which returns it as a ViewModel.
 */
package com.miralio.evririx.impl.di.old;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeveragesDialogModule_ProvideLeveragesViewModelFactory implements Factory<ViewModel> {
  public final LeveragesDialogModule module;

  public final Provider<LeveragesViewModel> viewModelProvider;

  public LeveragesDialogModule_ProvideLeveragesViewModelFactory(LeveragesDialogModule module,
      Provider<LeveragesViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Whether each call yields a new view model depends on how viewModelProvider is scoped, since
    // this class keeps no instance.
    return provideLeveragesViewModel(module, viewModelProvider.get());
  }

  public static LeveragesDialogModule_ProvideLeveragesViewModelFactory create(
      LeveragesDialogModule module, Provider<LeveragesViewModel> viewModelProvider) {
    return new LeveragesDialogModule_ProvideLeveragesViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel provideLeveragesViewModel(LeveragesDialogModule instance,
      LeveragesViewModel viewModel) {
    // If the module returns null, a NullPointerException is thrown here rather than surfacing
    // later as a missing view model.
    return Preconditions.checkNotNullFromProvides(instance.provideLeveragesViewModel(viewModel));
  }
}
