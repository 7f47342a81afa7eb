/*
 * Declares a child injector for SelectExecutionModeFragment that relies solely on bindings from
 * its parent.
 */
package com.miralio.android.pa.di.feature.accounts.change.executionmode;

import com.miralio.features.account.executionmode.impl.presetation.select.fragments.SelectExecutionModeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ExecutionModeScreensModule_SelectExecutionMode_ProvideChangeFragment.SelectExecutionModeFragmentSubcomponent.class)
public abstract class ExecutionModeScreensModule_SelectExecutionMode_ProvideChangeFragment {
    /**
     * No modules are attached; any new dependency the fragment gains must therefore be provided by
     * a parent component.
     */
    @Subcomponent
    public interface SelectExecutionModeFragmentSubcomponent extends AndroidInjector<SelectExecutionModeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectExecutionModeFragment> {
        }
    }
}
