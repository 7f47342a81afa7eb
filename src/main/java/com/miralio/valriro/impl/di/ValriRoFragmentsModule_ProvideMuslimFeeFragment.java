/*
 * Declares a subcomponent that injects a ValriRoMuslimFeeFragment. Listing it in the Module
 * annotation attaches it to any graph that includes this module, and its Factory returns an
 * AndroidInjector for each fragment.
 */
package com.miralio.valriro.impl.di;

import com.miralio.valriro.impl.presentation.views.fragments.ValriRoMuslimFeeFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = ValriRoFragmentsModule_ProvideMuslimFeeFragment.ValriRoMuslimFeeFragmentSubcomponent.class
)
public abstract class ValriRoFragmentsModule_ProvideMuslimFeeFragment {
  /**
   * Installs ValriRoMuslimFeeModule, which binds the frame use case this fragment
   * receives.
   */
  @Subcomponent(modules = ValriRoMuslimFeeModule.class)
  public interface ValriRoMuslimFeeFragmentSubcomponent extends AndroidInjector<ValriRoMuslimFeeFragment> {
    /**
     * Takes the fragment and returns the injector that fills its fields from the subcomponent's
     * bindings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ValriRoMuslimFeeFragment> {}

  }
}
