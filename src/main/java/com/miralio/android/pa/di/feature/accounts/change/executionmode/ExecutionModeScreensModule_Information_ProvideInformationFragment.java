/*
 * Declares a child injector for InformationExecutionModeFragment; the fragment is filled only from
 * parent bindings.
 */
package com.miralio.android.pa.di.feature.accounts.change.executionmode;

import com.miralio.features.account.executionmode.impl.presetation.information.fragments.InformationExecutionModeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ExecutionModeScreensModule_Information_ProvideInformationFragment.InformationExecutionModeFragmentSubcomponent.class)
public abstract class ExecutionModeScreensModule_Information_ProvideInformationFragment {
    /**
     * No modules are listed, so everything the fragment needs, apart from the fragment itself,
     * must already be bound in the parent component.
     */
    @Subcomponent
    public interface InformationExecutionModeFragmentSubcomponent extends AndroidInjector<InformationExecutionModeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InformationExecutionModeFragment> {
        }
    }
}
