package com.miralio.evririx.impl.di;

import com.miralio.evririx.impl.presentation.leverage.view.EvriRixFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = EvriRixFeatureModule_Binder_BindEvriRixFragment.EvriRixFragmentSubcomponent.class
)
public abstract class EvriRixFeatureModule_Binder_BindEvriRixFragment {
  /**
   * One subcomponent is created per EvriRixFragment instance. This lets
   * EvriRixScreenModule's bindings, including the qualified AccountModel, read the injected
   * fragment.
   */
  @Subcomponent(modules = {
      EvriRixScreenModule.class
  })
  public interface EvriRixFragmentSubcomponent extends AndroidInjector<EvriRixFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EvriRixFragment> {}
  }
}
