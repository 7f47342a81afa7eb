/*
 * Declares the Dagger-Android subcomponent that injects StoryFragment. It installs
 * StoryFragmentModule, so the story model and symbol formatting bindings exist only inside this
 * fragment's graph.
 */
package com.miralio.android.pa.di.module;

import com.miralio.stories.presentation.details.StoryFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = StoryDialogModule_Injector_ProvideStoryFragment.StoryFragmentSubcomponent.class)
public abstract class StoryDialogModule_Injector_ProvideStoryFragment {
    @Subcomponent(modules = {
        StoryFragmentModule.class
    })
    public interface StoryFragmentSubcomponent extends AndroidInjector<StoryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StoryFragment> {}
    }
}
