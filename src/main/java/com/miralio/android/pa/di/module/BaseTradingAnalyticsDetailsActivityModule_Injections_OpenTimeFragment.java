/*
 * Registers a Dagger subcomponent that injects OpenTimeFragment through dagger.android, so the
 * graph that installs this module can supply that fragment's dependencies.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.trade.time.OpenTimeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = 
      BaseTradingAnalyticsDetailsActivityModule_Injections_OpenTimeFragment.OpenTimeFragmentSubcomponent.class
)
public abstract class BaseTradingAnalyticsDetailsActivityModule_Injections_OpenTimeFragment {
  /**
   * No modules are listed, so the fragment can only receive bindings that the parent component
   * already exposes.
   */
  @Subcomponent
  public interface OpenTimeFragmentSubcomponent extends AndroidInjector<OpenTimeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenTimeFragment> {}
  }
}
