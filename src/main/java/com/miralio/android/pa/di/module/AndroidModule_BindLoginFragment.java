/*
 * Declares a child subcomponent that injects EntryFragment, using only bindings inherited from its
 * parent because it lists no modules; its Factory creates one subcomponent for each fragment.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.entry.EntryFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = AndroidModule_BindLoginFragment.EntryFragmentSubcomponent.class
)
public abstract class AndroidModule_BindLoginFragment {
  @Subcomponent
  public interface EntryFragmentSubcomponent extends AndroidInjector<EntryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EntryFragment> {}
  }
}
