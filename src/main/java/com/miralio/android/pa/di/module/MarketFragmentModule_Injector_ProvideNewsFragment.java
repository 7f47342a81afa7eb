/*
 * Registers a dagger-android subcomponent that injects NewsFragment, with NewsFragmentModule
 * adding bindings on top of the parent's. The parent creates an injector for each NewsFragment
 * instance through the nested Factory.
 */
package com.miralio.android.pa.di.module;

import com.miralio.news.presentation.list.NewsFragment;
import com.miralio.android.pa.di.module.NewsFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = MarketFragmentModule_Injector_ProvideNewsFragment.NewsFragmentSubcomponent.class)
public abstract class MarketFragmentModule_Injector_ProvideNewsFragment {
  @Subcomponent(modules = NewsFragmentModule.class)
  public interface NewsFragmentSubcomponent extends AndroidInjector<NewsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsFragment> {
    }
  }
}
