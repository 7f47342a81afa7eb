/*
 * Declares the Dagger-Android subcomponent that injects NewsFragment. It installs
 * NewsFragmentModule, keeping those bindings private to the news list fragment's graph.
 */
package com.miralio.android.pa.di.module;

import com.miralio.news.presentation.list.NewsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = TabNewsFragmentModule_Injector_ProvideNewsFragment.NewsFragmentSubcomponent.class)
public abstract class TabNewsFragmentModule_Injector_ProvideNewsFragment {
    @Subcomponent(modules = {
        NewsFragmentModule.class
    })
    public interface NewsFragmentSubcomponent extends AndroidInjector<NewsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewsFragment> {}
    }
}
