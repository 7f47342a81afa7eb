/*
 * Declares the injector subcomponent for TabProfileFragment. The fragment is bound by its Factory,
 * and its bindings come from TabProfileFragmentModule and the parent.
 */
package com.miralio.android.pa.di.module;

import com.miralio.core.di.FragmentScope;
import com.miralio.features.tabs.profile.impl.resentation.main.view.TabProfileFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = RalsaRexActivityModule_Injectors_ProvideTabProfileFragment.TabProfileFragmentSubcomponent.class
)
public abstract class RalsaRexActivityModule_Injectors_ProvideTabProfileFragment {
  /**
   * A new subcomponent per create call means each FragmentScope binding lives once per injected
   * fragment.
   */
  @FragmentScope
  @Subcomponent(modules = TabProfileFragmentModule.class)
  public interface TabProfileFragmentSubcomponent extends AndroidInjector<TabProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TabProfileFragment> {
    }
  }
}
