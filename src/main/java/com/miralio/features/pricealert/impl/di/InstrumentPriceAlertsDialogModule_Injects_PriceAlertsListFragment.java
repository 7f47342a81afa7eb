/*
 * Registers, as a Dagger module, a subcomponent that injects PriceAlertsListFragment with
 * PriceAlertsListFragmentModule installed.
 */
package com.miralio.features.pricealert.impl.di;

import com.miralio.features.pricealert.impl.presentation.list.views.PriceAlertsListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = InstrumentPriceAlertsDialogModule_Injects_PriceAlertsListFragment.PriceAlertsListFragmentSubcomponent.class
)
public abstract class InstrumentPriceAlertsDialogModule_Injects_PriceAlertsListFragment {
  @Subcomponent(
    modules = PriceAlertsListFragmentModule.class
  )
  public interface PriceAlertsListFragmentSubcomponent extends AndroidInjector<PriceAlertsListFragment> {
    /**
     * Dagger calls this factory with the fragment instance, which becomes a binding inside the
     * subcomponent before injection runs.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PriceAlertsListFragment> {
    }
  }
}
