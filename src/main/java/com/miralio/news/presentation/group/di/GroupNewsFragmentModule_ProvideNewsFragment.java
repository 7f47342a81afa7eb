package com.miralio.news.presentation.group.di;

import com.miralio.news.presentation.list.NewsFragment;
import com.miralio.android.pa.di.module.NewsFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module declares the sub-component for the child {@link NewsFragment}.
 */
@dagger.Module(subcomponents = GroupNewsFragmentModule_ProvideNewsFragment.NewsFragmentSubcomponent.class)
public abstract class GroupNewsFragmentModule_ProvideNewsFragment {
  /**
   * Declares the modules that should be used to create bindings in the sub-component.
   */
  @Subcomponent(modules = NewsFragmentModule.class)
  public interface NewsFragmentSubcomponent extends AndroidInjector<NewsFragment> {

    /**
     * Dagger-android uses this factory to create a NewsFragment subcomponent for each injected
     * NewsFragment, with bindings from NewsFragmentModule.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsFragment> {
    }
  }
}
