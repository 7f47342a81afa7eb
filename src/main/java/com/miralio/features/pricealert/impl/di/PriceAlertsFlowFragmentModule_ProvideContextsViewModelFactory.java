/*
 * Supplies a ViewModel binding taken from the module's provideContextsViewModel, which takes no
 * arguments. The binding is typed as the base ViewModel class, and get calls the module anew each
 * time with nothing cached.
 */
package com.miralio.features.pricealert.impl.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceAlertsFlowFragmentModule_ProvideContextsViewModelFactory implements Factory<ViewModel> {
  public final PriceAlertsFlowFragmentModule module;

  public PriceAlertsFlowFragmentModule_ProvideContextsViewModelFactory(
      PriceAlertsFlowFragmentModule module) {
    this.module = module;
  }

  @Override
  public ViewModel get() {
    return provideContextsViewModel(module);
  }

  public static PriceAlertsFlowFragmentModule_ProvideContextsViewModelFactory create(
      PriceAlertsFlowFragmentModule module) {
    return new PriceAlertsFlowFragmentModule_ProvideContextsViewModelFactory(module);
  }

  public static ViewModel provideContextsViewModel(PriceAlertsFlowFragmentModule instance) {
    // A null ViewModel from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideContextsViewModel());
  }
}
