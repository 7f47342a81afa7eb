/*
 * Declares a Dagger subcomponent that injects the members of an UpdateFragment, and its nested
 * Factory takes the fragment instance and returns the injector built for it.
 */
package com.miralio.features.entry.impl.di;

import com.miralio.features.entry.impl.presentation.UpdateFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EntryActivityModule_UpdateFragment.UpdateFragmentSubcomponent.class)
public abstract class EntryActivityModule_UpdateFragment {
  @Subcomponent
  public interface UpdateFragmentSubcomponent extends AndroidInjector<UpdateFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UpdateFragment> {
    }
  }
}
