/*
 * Dagger Android module declaring the subcomponent that injects LeverageInfoFragment, with
 * bindings from LeverageInfoModule.
 */
package com.miralio.android.pa.di.feature.accounts.leverage;

import com.miralio.evririx.impl.presentation.info.view.LeverageInfoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = EvriRixFeatureModule_Binder_BindLeverageInfoFragment.LeverageInfoFragmentSubcomponent.class
)
public abstract class EvriRixFeatureModule_Binder_BindLeverageInfoFragment {
  @Subcomponent(modules = LeverageInfoModule.class)
  public interface LeverageInfoFragmentSubcomponent extends AndroidInjector<LeverageInfoFragment> {
    /**
     * The fragment given to create becomes a binding within the subcomponent for its members
     * injection.
     */
    @Subcomponent.Factory
    interface Factory extends dagger.android.AndroidInjector.Factory<LeverageInfoFragment> {
    }
  }
}
