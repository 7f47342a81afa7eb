/*
 * Declares the subcomponent that injects NewsFragment with bindings from NewsFragmentModule. Its
 * Factory receives each fragment instance and returns the AndroidInjector that fills that
 * fragment's fields.
 */
package com.miralio.android.pa.di.module;

import com.miralio.news.presentation.list.NewsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents =
        InstrumentInfoFragmentModule_Injector_NewsFragment.NewsFragmentSubcomponent.class
)
public abstract class InstrumentInfoFragmentModule_Injector_NewsFragment {
  @Subcomponent(modules = NewsFragmentModule.class)
  public interface NewsFragmentSubcomponent extends AndroidInjector<NewsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewsFragment> {}
  }
}
