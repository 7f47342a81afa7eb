/*
 * Registers a Dagger subcomponent through which AndroidInjector injects EvlaLorFragment when this
 * module is installed in a parent component.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.di.feature.terminal.confirmation.EvlaLorFragmentModule;
import com.miralio.terminal.presentation.order.open.evlalor.view.EvlaLorFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_BindEvlaLorFragment.EvlaLorFragmentSubcomponent.class)
public abstract class ProfileAndroidModule_BindEvlaLorFragment {
  /**
   * EvlaLorFragmentModule bindings are confined to EvlaLorFragment's subcomponent.
   */
  @Subcomponent(modules = EvlaLorFragmentModule.class)
  public interface EvlaLorFragmentSubcomponent extends AndroidInjector<EvlaLorFragment> {
    /**
     * create receives the fragment itself, which becomes a binding that EvlaLorFragmentModule and
     * the fragment's dependencies can use; one subcomponent is built per instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EvlaLorFragment> {
    }
  }
}
