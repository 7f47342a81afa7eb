/*
 * Registers a Dagger subcomponent so AndroidInjector can inject AccountsTabFragmentFlow once this
 * module is installed in a parent component.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.main.tabs.fragments.AccountsTabFragmentFlow;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = RalsaRexActivityModule_Injectors_ProvideAccountsTabFragmentFlow.AccountsTabFragmentFlowSubcomponent.class)
public abstract class RalsaRexActivityModule_Injectors_ProvideAccountsTabFragmentFlow {
  /**
   * Without modules or scope, every binding for this flow is resolved from the parent component.
   */
  @Subcomponent
  public interface AccountsTabFragmentFlowSubcomponent extends AndroidInjector<AccountsTabFragmentFlow> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountsTabFragmentFlow> {
    }
  }
}
