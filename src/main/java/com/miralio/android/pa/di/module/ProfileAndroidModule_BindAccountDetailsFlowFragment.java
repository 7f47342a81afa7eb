/*
 * Registers a Dagger subcomponent so AndroidInjector can inject DetailsFragmentFlow, with
 * AccountDetailsModule bindings visible only inside that subcomponent, not in the parent or
 * sibling injectors.
 */
package com.miralio.android.pa.di.module;

import com.miralio.account.details.presentation.flow.DetailsFragmentFlow;
import com.miralio.android.pa.di.feature.accounts.details.AccountDetailsModule;
import com.miralio.core.di.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_BindAccountDetailsFlowFragment.DetailsFragmentFlowSubcomponent.class)
public abstract class ProfileAndroidModule_BindAccountDetailsFlowFragment {
  /**
   * Bindings in AccountDetailsModule marked FragmentScope live as long as one subcomponent, which
   * is one per injected fragment.
   */
  @FragmentScope
  @Subcomponent(modules = AccountDetailsModule.class)
  public interface DetailsFragmentFlowSubcomponent extends AndroidInjector<DetailsFragmentFlow> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailsFragmentFlow> {
    }
  }
}
