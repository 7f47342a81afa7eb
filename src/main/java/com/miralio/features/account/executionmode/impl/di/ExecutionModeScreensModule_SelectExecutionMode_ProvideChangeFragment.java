/*
 * Declares a dagger.android subcomponent for SelectExecutionModeFragment that installs no modules.
 */
package com.miralio.features.account.executionmode.impl.di;

import com.miralio.features.account.executionmode.impl.presetation.select.fragments.SelectExecutionModeFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ExecutionModeScreensModule_SelectExecutionMode_ProvideChangeFragment.SelectExecutionModeFragmentSubcomponent.class
)
public abstract class ExecutionModeScreensModule_SelectExecutionMode_ProvideChangeFragment {
  /**
   * With no modules, injection of this fragment relies only on parent-graph bindings and the
   * instance bound by the factory.
   */
  @Subcomponent
  public interface SelectExecutionModeFragmentSubcomponent extends AndroidInjector<SelectExecutionModeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectExecutionModeFragment> {
    }
  }
}
