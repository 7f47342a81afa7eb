/*
 * Declares a dagger.android subcomponent that injects InformationExecutionModeFlowFragment with
 * the bindings of ExecutionModeInformationFlowModule.
 */
package com.miralio.features.account.executionmode.impl.di;

import com.miralio.features.account.executionmode.impl.presetation.flows.informationflow.fragments.InformationExecutionModeFlowFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ExecutionModeFlowsModule_BindInformationExecutionModeFlowFragment.InformationExecutionModeFlowFragmentSubcomponent.class
)
public abstract class ExecutionModeFlowsModule_BindInformationExecutionModeFlowFragment {
  @Subcomponent(
      modules = ExecutionModeInformationFlowModule.class
  )
  public interface InformationExecutionModeFlowFragmentSubcomponent extends AndroidInjector<InformationExecutionModeFlowFragment> {
    /**
     * The factory takes the fragment being injected and makes it available inside that
     * subcomponent, together with the bindings of the parent graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InformationExecutionModeFlowFragment> {
    }
  }
}
