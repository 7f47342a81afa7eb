/*
 * Dagger Android module declaring the subcomponent that injects CustomLeverageFragment with
 * CustomLeverageModule. That module's provider factories read the account and selected leverage
 * from the fragment.
 */
package com.miralio.android.pa.di.feature.accounts.leverage;

import com.miralio.evririx.impl.presentation.custom.view.CustomLeverageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = EvriRixFeatureModule_Binder_BindCustomLeverageFragment.CustomLeverageFragmentSubcomponent.class
)
public abstract class EvriRixFeatureModule_Binder_BindCustomLeverageFragment {
  @Subcomponent(modules = CustomLeverageModule.class)
  public interface CustomLeverageFragmentSubcomponent extends AndroidInjector<CustomLeverageFragment> {
    /**
     * create takes the fragment as a bound instance, and those providers resolve that instance.
     */
    @Subcomponent.Factory
    interface Factory extends dagger.android.AndroidInjector.Factory<CustomLeverageFragment> {
    }
  }
}
