/*
 * Declares the Dagger-Android subcomponent that injects a PremierDetailsFragmentFlow. The parent
 * graph uses the nested Factory to build it for a given flow instance, then injects that flow's
 * members.
 */
package com.miralio.android.pa.di.module;

import com.miralio.premier.impl.di.PremierDetailsModule;
import com.miralio.premier.impl.presentation.flow.PremierDetailsFragmentFlow;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_PremierDetailsFragmentFlow.PremierDetailsFragmentFlowSubcomponent.class)
public abstract class ProfileAndroidModule_PremierDetailsFragmentFlow {
    /**
     * PremierDetailsModule is installed only here, so its bindings are visible to the flow's
     * injector but not to the parent graph or to sibling screens.
     */
    @Subcomponent(modules = {
        PremierDetailsModule.class
    })
    public interface PremierDetailsFragmentFlowSubcomponent extends AndroidInjector<PremierDetailsFragmentFlow> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PremierDetailsFragmentFlow> {}
    }
}
