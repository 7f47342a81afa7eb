/*
 * Declares a subcomponent that injects a ValriRoCymeNexProtectionFragment. Its Factory turns a
 * fragment into an AndroidInjector, and since the subcomponent lists no modules, every binding the
 * fragment needs must come from the parent graph.
 */
package com.miralio.valriro.impl.di;

import com.miralio.valriro.impl.presentation.views.fragments.ValriRoCymeNexProtectionFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = ValriRoFragmentsModule_ProvideCymeNexProtectionFragment.ValriRoCymeNexProtectionFragmentSubcomponent.class
)
public abstract class ValriRoFragmentsModule_ProvideCymeNexProtectionFragment {
  @Subcomponent
  public interface ValriRoCymeNexProtectionFragmentSubcomponent extends AndroidInjector<ValriRoCymeNexProtectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ValriRoCymeNexProtectionFragment> {}

  }
}
