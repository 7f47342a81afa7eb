/*
 * Declares a subcomponent that Dagger's Android injection uses to inject an OpenTimeFragment.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.trade.time.OpenTimeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = NewsDetailsActivityModule_Injectors_OpenTimeFragment.OpenTimeFragmentSubcomponent.class
)
public abstract class NewsDetailsActivityModule_Injectors_OpenTimeFragment {
  /**
   * No modules are listed, so the fragment's members come only from bindings visible in the parent
   * graph.
   */
  @Subcomponent
  public interface OpenTimeFragmentSubcomponent extends AndroidInjector<OpenTimeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenTimeFragment> {
    }
  }
}
