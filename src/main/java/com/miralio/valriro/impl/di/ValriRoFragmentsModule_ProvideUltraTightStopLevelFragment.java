/*
 * Declares a subcomponent that injects a ValriRoUltraTightStopLevelFragment. It lists no modules,
 * so its Factory's injectors draw every binding from the parent graph.
 */
package com.miralio.valriro.impl.di;

import com.miralio.valriro.impl.presentation.views.fragments.ValriRoUltraTightStopLevelFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = ValriRoFragmentsModule_ProvideUltraTightStopLevelFragment.ValriRoUltraTightStopLevelFragmentSubcomponent.class
)
public abstract class ValriRoFragmentsModule_ProvideUltraTightStopLevelFragment {
  @Subcomponent
  public interface ValriRoUltraTightStopLevelFragmentSubcomponent extends AndroidInjector<ValriRoUltraTightStopLevelFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ValriRoUltraTightStopLevelFragment> {}

  }
}
