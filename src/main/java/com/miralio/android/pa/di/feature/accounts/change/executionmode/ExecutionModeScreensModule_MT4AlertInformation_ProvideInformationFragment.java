/*
 * Declares a child injector for MT4AlertInformationExecutionModeFragment that draws only on its
 * parent component's bindings.
 */
package com.miralio.android.pa.di.feature.accounts.change.executionmode;

import com.miralio.features.account.executionmode.impl.presetation.information.fragments.MT4AlertInformationExecutionModeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ExecutionModeScreensModule_MT4AlertInformation_ProvideInformationFragment.MT4AlertInformationExecutionModeFragmentSubcomponent.class)
public abstract class ExecutionModeScreensModule_MT4AlertInformation_ProvideInformationFragment {
    /**
     * With no modules of its own, this subcomponent adds nothing beyond the fragment instance
     * passed to create, so a missing dependency fails when the parent graph is validated.
     */
    @Subcomponent
    public interface MT4AlertInformationExecutionModeFragmentSubcomponent extends AndroidInjector<MT4AlertInformationExecutionModeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MT4AlertInformationExecutionModeFragment> {
        }
    }
}
