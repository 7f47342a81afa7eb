/*
 * Declares a subcomponent that injects a ValriRoPriceGapProtectionFragment. Its Factory creates an
 * AndroidInjector for a given fragment, and without modules of its own it relies entirely on the
 * parent graph's bindings.
 */
package com.miralio.valriro.impl.di;

import com.miralio.valriro.impl.presentation.views.fragments.ValriRoPriceGapProtectionFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = ValriRoFragmentsModule_ProvidePriceGapProtectionFragment.ValriRoPriceGapProtectionFragmentSubcomponent.class
)
public abstract class ValriRoFragmentsModule_ProvidePriceGapProtectionFragment {
  @Subcomponent
  public interface ValriRoPriceGapProtectionFragmentSubcomponent extends AndroidInjector<ValriRoPriceGapProtectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ValriRoPriceGapProtectionFragment> {}

  }
}
