/*
 * Registers a Dagger subcomponent so AndroidInjector can inject PerformanceTabFragmentFlow when
 * this module is installed.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.main.tabs.fragments.PerformanceTabFragmentFlow;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = RalsaRexActivityModule_Injectors_ProvidePerformanceTabFragmentFlow.PerformanceTabFragmentFlowSubcomponent.class)
public abstract class RalsaRexActivityModule_Injectors_ProvidePerformanceTabFragmentFlow {
  /**
   * No modules or scope are declared, so each binding the flow needs must already exist in the
   * parent component.
   */
  @Subcomponent
  public interface PerformanceTabFragmentFlowSubcomponent extends AndroidInjector<PerformanceTabFragmentFlow> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PerformanceTabFragmentFlow> {
    }
  }
}
