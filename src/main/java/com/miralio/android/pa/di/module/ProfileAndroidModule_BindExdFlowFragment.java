/*
 * Declares how ExdFlowFragment receives its dependencies: a child component built from
 * ExdFlowModule, installed under whatever component lists this module.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.di.module.exd.ExdFlowModule;
import com.miralio.features.exd.impl.presentation.common.views.ExdFlowFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_BindExdFlowFragment.ExdFlowFragmentSubcomponent.class)
public abstract class ProfileAndroidModule_BindExdFlowFragment {
    /**
     * The subcomponent is unscoped, so ExdFlowModule may only hold unscoped bindings; keeping
     * state for one fragment needs a scope annotation here first.
     */
    @Subcomponent(modules = {ExdFlowModule.class})
    public interface ExdFlowFragmentSubcomponent extends AndroidInjector<ExdFlowFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ExdFlowFragment> {
        }
    }
}
