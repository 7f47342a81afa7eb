/*
 * Declares the dagger-android subcomponent that injects PriceAlertsFlowFragment; its nested
 * Factory creates each injector.
 */
package com.miralio.android.pa.di.feature.pricealert;

import com.miralio.features.pricealert.impl.di.PriceAlertsFlowFragmentModule;
import com.miralio.features.pricealert.impl.presentation.flow.views.PriceAlertsFlowFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = PriceAlertsFeatureModule_ScreensModule_PriceAlertsFlowFragment.PriceAlertsFlowFragmentSubcomponent.class
)
public abstract class PriceAlertsFeatureModule_ScreensModule_PriceAlertsFlowFragment {
  /**
   * Installing PriceAlertsFlowFragmentModule here keeps its bindings inside this fragment's
   * subcomponent, layered over the parent component's bindings.
   */
  @Subcomponent(modules = PriceAlertsFlowFragmentModule.class)
  public interface PriceAlertsFlowFragmentSubcomponent extends AndroidInjector<PriceAlertsFlowFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PriceAlertsFlowFragment> {}
  }
}
