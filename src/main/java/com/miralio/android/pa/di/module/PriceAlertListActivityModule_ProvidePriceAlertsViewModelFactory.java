/*
 * Publishes PriceAlertListViewModel as a plain ViewModel binding: an instance from
 * priceAlertListViewModelProvider is passed to
 * PriceAlertListActivityModule.providePriceAlertsViewModel and the result is null-checked.
 * Consumers of this binding see only the ViewModel supertype. No scope is recorded, so every get()
 * repeats both steps.
 */
package com.miralio.android.pa.di.module;

import androidx.lifecycle.ViewModel;

import com.miralio.features.pricealert.impl.list.PriceAlertListViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PriceAlertListActivityModule_ProvidePriceAlertsViewModelFactory implements Factory<ViewModel> {
  public final PriceAlertListActivityModule module;

  public final Provider<PriceAlertListViewModel> priceAlertListViewModelProvider;

  public PriceAlertListActivityModule_ProvidePriceAlertsViewModelFactory(
      PriceAlertListActivityModule module,
      Provider<PriceAlertListViewModel> priceAlertListViewModelProvider) {
    this.module = module;
    this.priceAlertListViewModelProvider = priceAlertListViewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The concrete view model is obtained first, so the module method receives a built instance
    // rather than building one.
    return providePriceAlertsViewModel(module, priceAlertListViewModelProvider.get());
  }

  public static PriceAlertListActivityModule_ProvidePriceAlertsViewModelFactory create(
      PriceAlertListActivityModule module,
      Provider<PriceAlertListViewModel> priceAlertListViewModelProvider) {
    return new PriceAlertListActivityModule_ProvidePriceAlertsViewModelFactory(module, priceAlertListViewModelProvider);
  }

  public static ViewModel providePriceAlertsViewModel(PriceAlertListActivityModule instance,
      PriceAlertListViewModel priceAlertListViewModel) {
    // A null return from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePriceAlertsViewModel(priceAlertListViewModel));
  }
}
