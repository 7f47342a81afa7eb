/*
 * Declares a child injection component for NewsFragment. It is configured by NewsFragmentModule,
 * and anything that module lacks is looked up in the parent component.
 */
package com.miralio.android.pa.di.module;

import com.miralio.news.presentation.list.NewsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = {InstrumentDetailsActivityModule_Injector_NewsFragment.NewsFragmentSubcomponent.class})
public abstract class InstrumentDetailsActivityModule_Injector_NewsFragment {

    @Subcomponent(
            modules = {NewsFragmentModule.class}
    )
    public interface NewsFragmentSubcomponent extends AndroidInjector<NewsFragment> {

        // Given a NewsFragment, this factory creates the subcomponent whose inject fills it.
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<NewsFragment> {

        }
    }
}
