/*
 * Declares the subcomponent that injects a CustomLeverageFragment. It installs
 * CustomLeverageModule so that the qualified AccountModel and the unlimited leverage flag can be
 * read from that fragment.
 */
package com.miralio.evririx.impl.di;

import com.miralio.evririx.impl.presentation.custom.view.CustomLeverageFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = EvriRixFeatureModule_Binder_BindCustomLeverageFragment.CustomLeverageFragmentSubcomponent.class
)
public abstract class EvriRixFeatureModule_Binder_BindCustomLeverageFragment {
  @Subcomponent(modules = {
      CustomLeverageModule.class
  })
  public interface CustomLeverageFragmentSubcomponent extends AndroidInjector<CustomLeverageFragment> {
    // Receives the fragment instance that seeds the subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomLeverageFragment> {}
  }
}
