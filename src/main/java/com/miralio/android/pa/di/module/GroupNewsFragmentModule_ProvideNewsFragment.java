/*
 * Adds a subcomponent that injects NewsFragment and installs NewsFragmentModule in it, so that
 * module's bindings are available while injecting this fragment.
 */
package com.miralio.android.pa.di.module;

import com.miralio.news.presentation.list.NewsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = GroupNewsFragmentModule_ProvideNewsFragment.NewsFragmentSubcomponent.class
)
public abstract class GroupNewsFragmentModule_ProvideNewsFragment {
  @Subcomponent(
      modules = NewsFragmentModule.class
  )
  public interface NewsFragmentSubcomponent extends AndroidInjector<NewsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsFragment> {
    }
  }
}
