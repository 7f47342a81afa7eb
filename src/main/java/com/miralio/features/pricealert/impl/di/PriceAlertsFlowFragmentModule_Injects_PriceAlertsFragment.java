/*
 * Registers a subcomponent that injects PriceAlertsFragment with PriceAlertsFragmentModule
 * installed, so a parent graph that includes this module can inject that fragment.
 */
package com.miralio.features.pricealert.impl.di;

import com.miralio.features.pricealert.impl.presentation.all.views.PriceAlertsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = PriceAlertsFlowFragmentModule_Injects_PriceAlertsFragment.PriceAlertsFragmentSubcomponent.class
)
public abstract class PriceAlertsFlowFragmentModule_Injects_PriceAlertsFragment {
  @Subcomponent(
    modules = {
      PriceAlertsFragmentModule.class
    }
  )
  public interface PriceAlertsFragmentSubcomponent extends AndroidInjector<PriceAlertsFragment> {
    // The create call receives the fragment and binds it for the subcomponent.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PriceAlertsFragment> {
    }
  }
}
