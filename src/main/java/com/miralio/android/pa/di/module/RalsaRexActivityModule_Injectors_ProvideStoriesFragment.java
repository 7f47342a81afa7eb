/*
 * Declares an injector for StoriesListFragment with no modules. Everything the fragment's @Inject
 * members need comes from the parent graph or the fragment instance itself.
 */
package com.miralio.android.pa.di.module;

import com.miralio.stories.presentation.list.StoriesListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = RalsaRexActivityModule_Injectors_ProvideStoriesFragment.StoriesListFragmentSubcomponent.class
)
public abstract class RalsaRexActivityModule_Injectors_ProvideStoriesFragment {
  @Subcomponent
  public interface StoriesListFragmentSubcomponent extends AndroidInjector<StoriesListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoriesListFragment> {
    }
  }
}
