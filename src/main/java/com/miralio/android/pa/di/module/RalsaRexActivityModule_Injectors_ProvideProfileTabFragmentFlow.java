package com.miralio.android.pa.di.module;

import com.miralio.android.pa.di.module.profile.ValriRoDetailsModule;
import com.miralio.android.pa.di.module.vps.VpsFrameFragmentModule;
import com.miralio.android.pa.presentation.main.tabs.fragments.ProfileTabFragmentFlow;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = RalsaRexActivityModule_Injectors_ProvideProfileTabFragmentFlow.ProfileTabFragmentFlowSubcomponent.class)
public abstract class RalsaRexActivityModule_Injectors_ProvideProfileTabFragmentFlow {
  /**
   * Both modules are installed together. A type bound in both VpsFrameFragmentModule and
   * ValriRoDetailsModule would be a duplicate binding, and Dagger would reject the
   * graph.
   */
  @Subcomponent(
      modules = {
          VpsFrameFragmentModule.class,
          ValriRoDetailsModule.class
      }
  )
  public interface ProfileTabFragmentFlowSubcomponent extends AndroidInjector<ProfileTabFragmentFlow> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileTabFragmentFlow> {
    }
  }
}
