/*
 * Dagger Android module that, once added to a parent component's modules, makes the
 * EvriRixFragment subcomponent available for injecting each fragment.
 */
package com.miralio.android.pa.di.feature.accounts.leverage;

import com.miralio.evririx.impl.presentation.leverage.view.EvriRixFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects EvriRixFragment, with bindings from
 * EvriRixScreenModule.
 */
@dagger.Module(
    subcomponents = EvriRixFeatureModule_Binder_BindEvriRixFragment.EvriRixFragmentSubcomponent.class
)
public abstract class EvriRixFeatureModule_Binder_BindEvriRixFragment {
  @Subcomponent(modules = EvriRixScreenModule.class)
  public interface EvriRixFragmentSubcomponent extends AndroidInjector<EvriRixFragment> {
    /**
     * The fragment passed to create is bound inside the subcomponent, supplying
     * EvriRixScreenModule's providers such as the qualified AccountModel.
     */
    @Subcomponent.Factory
    interface Factory extends dagger.android.AndroidInjector.Factory<EvriRixFragment> {
    }
  }
}
