/*
 * Declares a dagger-android subcomponent whose Factory creates the AndroidInjector for
 * NewsDetailsFragment. It lists no modules of its own, so every dependency of the fragment must
 * come from the parent component.
 */
package com.miralio.android.pa.di.module;

import com.miralio.news.presentation.details.NewsDetailsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = NewsDetailsActivityModule_Injectors_ProvideNewsDetailsFragment.NewsDetailsFragmentSubcomponent.class)
public abstract class NewsDetailsActivityModule_Injectors_ProvideNewsDetailsFragment {
  @Subcomponent
  public interface NewsDetailsFragmentSubcomponent extends AndroidInjector<NewsDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsDetailsFragment> {
    }
  }
}
