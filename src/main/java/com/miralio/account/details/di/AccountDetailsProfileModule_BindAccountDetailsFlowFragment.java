/*
 * Dagger module that declares the dagger.android subcomponent for DetailsFragmentFlow, built from
 * AccountDetailsModule.
 */
package com.miralio.account.details.di;

import com.miralio.account.details.presentation.flow.DetailsFragmentFlow;
import com.miralio.core.di.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = AccountDetailsProfileModule_BindAccountDetailsFlowFragment.DetailsFragmentFlowSubcomponent.class
)
public abstract class AccountDetailsProfileModule_BindAccountDetailsFlowFragment {
  /**
   * Marks the subcomponent with FragmentScope, so bindings carrying that scope are created once
   * per subcomponent instance, which means once per injected DetailsFragmentFlow.
   */
  @FragmentScope
  @Subcomponent(modules = AccountDetailsModule.class)
  public interface DetailsFragmentFlowSubcomponent extends AndroidInjector<DetailsFragmentFlow> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailsFragmentFlow> {}
  }
}
