/*
 * Registers a subcomponent that injects PriceAlertsListFragment with
 * PriceAlertsListFragmentModule; it matches the one declared for InstrumentPriceAlertsDialogModule
 * but is a separate type, so each parent graph gets its own injector.
 */
package com.miralio.features.pricealert.impl.di;

import com.miralio.features.pricealert.impl.presentation.list.views.PriceAlertsListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = PriceAlertsFragmentModule_Injects_PriceAlertsListFragment.PriceAlertsListFragmentSubcomponent.class
)
public abstract class PriceAlertsFragmentModule_Injects_PriceAlertsListFragment {
  @Subcomponent(
    modules = {
      PriceAlertsListFragmentModule.class
    }
  )
  public interface PriceAlertsListFragmentSubcomponent extends AndroidInjector<PriceAlertsListFragment> {
    // Binds the fragment passed to create.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PriceAlertsListFragment> {
    }
  }
}
