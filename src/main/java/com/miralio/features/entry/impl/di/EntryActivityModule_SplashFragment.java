/*
 * Declares a Dagger subcomponent that injects the members of a SplashFragment, and its nested
 * Factory takes the fragment instance and builds the injector used for it.
 */
package com.miralio.features.entry.impl.di;

import com.miralio.android.pa.presentation.entry.SplashFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EntryActivityModule_SplashFragment.SplashFragmentSubcomponent.class)
public abstract class EntryActivityModule_SplashFragment {
  @Subcomponent
  public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SplashFragment> {
    }
  }
}
