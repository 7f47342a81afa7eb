/*
 * Registers, as a Dagger module, one subcomponent that injects InstrumentGroupsFragment through
 * dagger.android; a parent component that includes this module gains that subcomponent's factory
 * for building injectors for the fragment.
 */
package com.miralio.watchlist.presentation.groups.di;

import com.miralio.android.pa.presentation.instruments.groups.InstrumentGroupsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = InstrumentsDialogModule_Injectors_ProvideInstrumentGroupsFragment.InstrumentGroupsFragmentSubcomponent.class
)
public abstract class InstrumentsDialogModule_Injectors_ProvideInstrumentGroupsFragment {
  @Subcomponent
  public interface InstrumentGroupsFragmentSubcomponent extends AndroidInjector<InstrumentGroupsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstrumentGroupsFragment> {}
  }
}
