/*
 * Declares a Dagger subcomponent that injects an EntryFragment and adds no modules of its own. Its
 * nested Factory receives the fragment instance and builds the injector used for it.
 */
package com.miralio.features.entry.impl.di;

import com.miralio.features.entry.impl.presentation.EntryFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EntryGlobalModule_BindLoginFragment.EntryFragmentSubcomponent.class)
public abstract class EntryGlobalModule_BindLoginFragment {
  @Subcomponent
  public interface EntryFragmentSubcomponent extends AndroidInjector<EntryFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EntryFragment> {
    }
  }
}
