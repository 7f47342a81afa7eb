/*
 * Declares a dagger.android subcomponent for SelectExecutionModeFlowFragment that installs
 * ExecutionModeSelectFlowModule.
 */
package com.miralio.features.account.executionmode.impl.di;

import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.fragments.SelectExecutionModeFlowFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ExecutionModeFlowsModule_BindSelectExecutionModeFlowFragment.SelectExecutionModeFlowFragmentSubcomponent.class
)
public abstract class ExecutionModeFlowsModule_BindSelectExecutionModeFlowFragment {
  @Subcomponent(
      modules = ExecutionModeSelectFlowModule.class
  )
  public interface SelectExecutionModeFlowFragmentSubcomponent extends AndroidInjector<SelectExecutionModeFlowFragment> {
    /**
     * The factory binds the fragment being injected, which is the value the select-flow callback
     * factory later reads from its fragment provider.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectExecutionModeFlowFragment> {
    }
  }
}
