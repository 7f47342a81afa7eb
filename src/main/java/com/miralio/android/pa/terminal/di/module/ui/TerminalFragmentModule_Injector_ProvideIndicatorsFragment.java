/*
 * Declares the dagger-android injector subcomponent that the including component uses to inject
 * LayersFragment.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.terminal.presentation.chart.layers.LayersFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = TerminalFragmentModule_Injector_ProvideIndicatorsFragment.LayersFragmentSubcomponent.class)
public abstract class TerminalFragmentModule_Injector_ProvideIndicatorsFragment {
  /**
   * Without modules or a scope, LayersFragment receives only bindings inherited from the parent
   * component.
   */
  @Subcomponent
  public interface LayersFragmentSubcomponent extends AndroidInjector<LayersFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LayersFragment> {
    }
  }
}
