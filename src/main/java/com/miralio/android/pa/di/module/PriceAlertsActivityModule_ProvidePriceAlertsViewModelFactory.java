/*
 * Exposes PriceAlertsViewModel under the ViewModel supertype by passing an instance from
 * priceAlertsViewModelProvider through PriceAlertsActivityModule.providePriceAlertsViewModel and
 * null-checking what comes back. The module receives a built view model rather than creating one.
 * Being unscoped, every get() asks the provider again and calls the module again.
 */
package com.miralio.android.pa.di.module;

import androidx.lifecycle.ViewModel;

import com.miralio.features.pricealert.impl.PriceAlertsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PriceAlertsActivityModule_ProvidePriceAlertsViewModelFactory implements Factory<ViewModel> {
  public final PriceAlertsActivityModule module;

  public final Provider<PriceAlertsViewModel> priceAlertsViewModelProvider;

  public PriceAlertsActivityModule_ProvidePriceAlertsViewModelFactory(
      PriceAlertsActivityModule module,
      Provider<PriceAlertsViewModel> priceAlertsViewModelProvider) {
    this.module = module;
    this.priceAlertsViewModelProvider = priceAlertsViewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Whether the same view model is returned across calls depends on
    // priceAlertsViewModelProvider, because this factory stores nothing.
    return providePriceAlertsViewModel(module, priceAlertsViewModelProvider.get());
  }

  public static PriceAlertsActivityModule_ProvidePriceAlertsViewModelFactory create(
      PriceAlertsActivityModule module,
      Provider<PriceAlertsViewModel> priceAlertsViewModelProvider) {
    return new PriceAlertsActivityModule_ProvidePriceAlertsViewModelFactory(module, priceAlertsViewModelProvider);
  }

  public static ViewModel providePriceAlertsViewModel(PriceAlertsActivityModule instance,
      PriceAlertsViewModel priceAlertsViewModel) {
    // A null return from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePriceAlertsViewModel(priceAlertsViewModel));
  }
}
