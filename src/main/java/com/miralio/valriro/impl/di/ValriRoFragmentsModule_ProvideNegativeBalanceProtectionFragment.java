/*
 * Declares a subcomponent that injects a ValriRoNegativeBalanceProtectionFragment. It lists no
 * modules, so the fragment's dependencies must all be bound in the parent graph, and its Factory
 * returns an AndroidInjector per fragment.
 */
package com.miralio.valriro.impl.di;

import com.miralio.valriro.impl.presentation.views.fragments.ValriRoNegativeBalanceProtectionFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = ValriRoFragmentsModule_ProvideNegativeBalanceProtectionFragment.ValriRoNegativeBalanceProtectionFragmentSubcomponent.class
)
public abstract class ValriRoFragmentsModule_ProvideNegativeBalanceProtectionFragment {
  @Subcomponent
  public interface ValriRoNegativeBalanceProtectionFragmentSubcomponent extends AndroidInjector<ValriRoNegativeBalanceProtectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ValriRoNegativeBalanceProtectionFragment> {}

  }
}
