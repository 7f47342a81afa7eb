/*
 * Declares the dagger-android injector subcomponent for ChartFragment so the including component
 * can inject it.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.terminal.presentation.chart.ChartFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = TerminalFragmentModule_Injector_ChartFragment.ChartFragmentSubcomponent.class)
public abstract class TerminalFragmentModule_Injector_ChartFragment {
  /**
   * No modules or scope are declared, so ChartFragment is injected only from bindings inherited
   * from the parent.
   */
  @Subcomponent
  public interface ChartFragmentSubcomponent extends AndroidInjector<ChartFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChartFragment> {
    }
  }
}
