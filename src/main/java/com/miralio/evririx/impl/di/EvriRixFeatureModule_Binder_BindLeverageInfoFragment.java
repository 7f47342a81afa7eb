/*
 * Declares the subcomponent that injects a LeverageInfoFragment.
 */
package com.miralio.evririx.impl.di;

import com.miralio.evririx.impl.presentation.info.view.LeverageInfoFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = EvriRixFeatureModule_Binder_BindLeverageInfoFragment.LeverageInfoFragmentSubcomponent.class
)
public abstract class EvriRixFeatureModule_Binder_BindLeverageInfoFragment {
  /**
   * Installs no modules, so the fragment's members can only be filled from bindings the parent
   * components supply, plus the fragment itself.
   */
  @Subcomponent()
  public interface LeverageInfoFragmentSubcomponent extends AndroidInjector<LeverageInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LeverageInfoFragment> {}
  }
}
