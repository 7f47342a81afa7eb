package com.miralio.features.cymenex.di;

import com.miralio.features.cymenex.presentation.events.views.fragments.CymeNexEventsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the injector subcomponent for {@link CymeNexEventsFragment}.
 */
@dagger.Module(
    subcomponents = {
        VellaToProfileModule_ProvideCymeNexEventsFragment.CymeNexEventsFragmentSubcomponent.class
    }
)
public abstract class VellaToProfileModule_ProvideCymeNexEventsFragment {

    // Subcomponent that injects a CymeNexEventsFragment. It uses CymeNexEventsFragmentModule plus
    // whatever bindings it inherits from the parent component.
    @Subcomponent(
        modules = {
            CymeNexEventsFragmentModule.class
        }
    )
    public interface CymeNexEventsFragmentSubcomponent extends AndroidInjector<CymeNexEventsFragment> {
        // Creates one injector for each fragment instance passed to create.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CymeNexEventsFragment> {}
    }
}
