package com.miralio.android.pa.di.module;

import com.miralio.features.cymenex.di.CymeNexEventsFragmentModule;
import com.miralio.features.cymenex.presentation.events.views.fragments.CymeNexEventsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = TabHomeFragmentModule_Injectors_ProvideCymeNexEventsFragment.CymeNexEventsFragmentSubcomponent.class)
public abstract class TabHomeFragmentModule_Injectors_ProvideCymeNexEventsFragment {
    /**
     * CymeNexEventsFragmentModule is visible only inside this subcomponent, so its bindings cannot
     * be injected into the parent or sibling screens.
     */
    @Subcomponent(modules = {
        CymeNexEventsFragmentModule.class
    })
    public interface CymeNexEventsFragmentSubcomponent extends AndroidInjector<CymeNexEventsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CymeNexEventsFragment> {}
    }
}
