/*
 * Declares a module whose only content is a subcomponent that injects SplashFragment. Its Factory
 * receives the fragment instance and returns the AndroidInjector used to fill the fragment's
 * injected members.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.entry.SplashFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = EntryActivityModule_SplashFragment.SplashFragmentSubcomponent.class
)
public abstract class EntryActivityModule_SplashFragment {
  @Subcomponent
  public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashFragment> {
    }
  }
}
