/*
 * Declares the dagger-android injector subcomponent through which the including component injects
 * CrossHairFragment.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.terminal.presentation.crosshair.CrossHairFragment;
import com.miralio.features.terminal.impl.presentation.chart.layers.crosshair.di.CrossHairFragmentModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = TerminalFragmentModule_Injector_CrossHairFragment.CrossHairFragmentSubcomponent.class
)
public abstract class TerminalFragmentModule_Injector_CrossHairFragment {
  /**
   * CrossHairFragmentModule adds fragment-specific bindings on top of the parent's; no scope is
   * declared on this subcomponent.
   */
  @Subcomponent(modules = CrossHairFragmentModule.class)
  public interface CrossHairFragmentSubcomponent extends AndroidInjector<CrossHairFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CrossHairFragment> {
    }
  }
}
