/*
 * Exposes NewPriceAlertViewModel under the ViewModel supertype by passing an instance from
 * newPriceAlertViewModelProvider through
 * NewPriceAlertActivityModule.provideNewPriceAlertViewModel. The module method receives an already
 * built view model rather than constructing one, and whatever it returns is checked for null. No
 * scope is recorded, so each get() requests a view model from the provider and calls the module
 * again.
 */
package com.miralio.android.pa.di.module;

import androidx.lifecycle.ViewModel;

import com.miralio.features.pricealert.impl.alert.NewPriceAlertViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewPriceAlertActivityModule_ProvideNewPriceAlertViewModelFactory implements Factory<ViewModel> {
  public final NewPriceAlertActivityModule module;

  public final Provider<NewPriceAlertViewModel> newPriceAlertViewModelProvider;

  public NewPriceAlertActivityModule_ProvideNewPriceAlertViewModelFactory(
      NewPriceAlertActivityModule module,
      Provider<NewPriceAlertViewModel> newPriceAlertViewModelProvider) {
    this.module = module;
    this.newPriceAlertViewModelProvider = newPriceAlertViewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Whether repeated calls yield the same view model depends on newPriceAlertViewModelProvider,
    // since this factory stores nothing between calls.
    return provideNewPriceAlertViewModel(module, newPriceAlertViewModelProvider.get());
  }

  public static NewPriceAlertActivityModule_ProvideNewPriceAlertViewModelFactory create(
      NewPriceAlertActivityModule module,
      Provider<NewPriceAlertViewModel> newPriceAlertViewModelProvider) {
    return new NewPriceAlertActivityModule_ProvideNewPriceAlertViewModelFactory(module, newPriceAlertViewModelProvider);
  }

  public static ViewModel provideNewPriceAlertViewModel(NewPriceAlertActivityModule instance,
      NewPriceAlertViewModel newPriceAlertViewModel) {
    // A null return from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNewPriceAlertViewModel(newPriceAlertViewModel));
  }
}
