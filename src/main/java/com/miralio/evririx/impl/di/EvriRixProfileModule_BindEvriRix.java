/*
 * Registers the subcomponent that injects EvriRixFlowFragment through AndroidInjector.
 */
package com.miralio.evririx.impl.di;

import com.miralio.evririx.impl.presentation.flow.EvriRixFlowFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = EvriRixProfileModule_BindEvriRix.EvriRixFlowFragmentSubcomponent.class
)
public abstract class EvriRixProfileModule_BindEvriRix {
  /**
   * Each EvriRixFlowFragment gets a subcomponent with EvriRixFeatureModule, whose
   * provideOptions reads from that fragment instance.
   */
  @Subcomponent(modules = {
      EvriRixFeatureModule.class
  })
  public interface EvriRixFlowFragmentSubcomponent extends AndroidInjector<EvriRixFlowFragment> {
    // Takes the flow fragment and yields a subcomponent bound to that instance, which is what lets
    // Options be read from it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EvriRixFlowFragment> {}
  }
}
