/*
 * Adds a child injector for MaintenanceFragment with no modules of its own. Every @Inject member
 * of the fragment must be satisfiable from the parent graph or the bound fragment.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.tabs.accounts.impl.presentation.maintance.MaintenanceFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = RalsaRexActivityModule_Injectors_ProvideMaintenanceFragment.MaintenanceFragmentSubcomponent.class
)
public abstract class RalsaRexActivityModule_Injectors_ProvideMaintenanceFragment {
  @Subcomponent
  public interface MaintenanceFragmentSubcomponent extends AndroidInjector<MaintenanceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MaintenanceFragment> {
    }
  }
}
