/*
 * Declares the dagger-android subcomponent for NewsFragment.
 */
package com.miralio.android.pa.di.feature.terminal;

import com.miralio.news.presentation.list.NewsFragment;
import com.miralio.android.pa.di.module.NewsFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = InstrumentInfoFragmentModule_Injector_NewsFragment.NewsFragmentSubcomponent.class
)
public abstract class InstrumentInfoFragmentModule_Injector_NewsFragment {
  /**
   * NewsFragmentModule is installed here, which limits its bindings to this subcomponent; the
   * nested Factory creates each injector.
   */
  @Subcomponent(modules = NewsFragmentModule.class)
  public interface NewsFragmentSubcomponent extends AndroidInjector<NewsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsFragment> {}
  }
}
