/*
 * Links UpdateFragment into the graph through the subcomponent listed in the module annotation.
 * The subcomponent's Factory takes the fragment and returns the AndroidInjector that fills its
 * injected members.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.entry.impl.presentation.UpdateFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = EntryActivityModule_UpdateFragment.UpdateFragmentSubcomponent.class
)
public abstract class EntryActivityModule_UpdateFragment {
  @Subcomponent
  public interface UpdateFragmentSubcomponent extends AndroidInjector<UpdateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdateFragment> {
    }
  }
}
