package com.miralio.features.cymenex.di;

import com.miralio.features.cymenex.presentation.flow.views.fragments.VellaToFlowFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the injector subcomponent for {@link VellaToFlowFragment}.
 */
@dagger.Module(
    subcomponents = {
        VellaToProfileModule_ProvideVellaToFragment.VellaToFlowFragmentSubcomponent.class
    }
)
public abstract class VellaToProfileModule_ProvideVellaToFragment {

    // Subcomponent that injects a VellaToFlowFragment. It uses
    // VellaToFlowFragmentModule plus whatever bindings it inherits from the parent
    // component.
    @Subcomponent(
        modules = {
            VellaToFlowFragmentModule.class
        }
    )
    public interface VellaToFlowFragmentSubcomponent extends AndroidInjector<VellaToFlowFragment> {
        // Creates one injector for each fragment instance passed to create.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VellaToFlowFragment> {}
    }
}
