/*
 * Registers a dagger-android subcomponent that injects GroupNewsFragment, with
 * GroupNewsFragmentModule adding its bindings. Because the subcomponent is marked FragmentScope,
 * any FragmentScope bindings in that module hold one instance per created injector, that is, one
 * per injected fragment.
 */
package com.miralio.android.pa.di.module;

import com.miralio.core.di.FragmentScope;
import com.miralio.news.presentation.group.GroupNewsFragment;
import com.miralio.news.presentation.group.di.GroupNewsFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = NewsActivityModule_Injector_ProvideFavouriteNewsFragment.GroupNewsFragmentSubcomponent.class)
public abstract class NewsActivityModule_Injector_ProvideFavouriteNewsFragment {
  @FragmentScope
  @Subcomponent(modules = GroupNewsFragmentModule.class)
  public interface GroupNewsFragmentSubcomponent extends AndroidInjector<GroupNewsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupNewsFragment> {
    }
  }
}
