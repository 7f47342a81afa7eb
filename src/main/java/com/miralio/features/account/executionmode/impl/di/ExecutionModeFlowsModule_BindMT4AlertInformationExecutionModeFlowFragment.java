/*
 * Declares a dagger.android subcomponent for MT4AlertInformationExecutionModeFlowFragment that
 * installs ExecutionModeMT4AlertInformationFlowModule, so that fragment gets its own per-instance
 * graph.
 */
package com.miralio.features.account.executionmode.impl.di;

import com.miralio.features.account.executionmode.impl.presetation.flows.mt4alertinformation.fragments.MT4AlertInformationExecutionModeFlowFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ExecutionModeFlowsModule_BindMT4AlertInformationExecutionModeFlowFragment.MT4AlertInformationExecutionModeFlowFragmentSubcomponent.class
)
public abstract class ExecutionModeFlowsModule_BindMT4AlertInformationExecutionModeFlowFragment {
  @Subcomponent(
      modules = ExecutionModeMT4AlertInformationFlowModule.class
  )
  public interface MT4AlertInformationExecutionModeFlowFragmentSubcomponent extends AndroidInjector<MT4AlertInformationExecutionModeFlowFragment> {
    /**
     * The factory receives the fragment instance at injection time; the installed module's
     * bindings can then depend on that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MT4AlertInformationExecutionModeFlowFragment> {
    }
  }
}
