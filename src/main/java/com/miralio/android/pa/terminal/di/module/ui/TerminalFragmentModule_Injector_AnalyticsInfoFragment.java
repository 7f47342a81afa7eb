/*
 * Declares a subcomponent with no scope and no extra modules for injecting
 * TerminalAnalyticsInfoFragment. The outer module lists it, and its Factory makes an injector for
 * each fragment instance passed to create.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.android.pa.presentation.trade.analytics.TerminalAnalyticsInfoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = TerminalFragmentModule_Injector_AnalyticsInfoFragment.TerminalAnalyticsInfoFragmentSubcomponent.class
)
public abstract class TerminalFragmentModule_Injector_AnalyticsInfoFragment {
  @Subcomponent
  public interface TerminalAnalyticsInfoFragmentSubcomponent extends AndroidInjector<TerminalAnalyticsInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TerminalAnalyticsInfoFragment> {
    }
  }
}
