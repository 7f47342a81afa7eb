package com.miralio.account.changetradingpassword.impl.di;

import com.miralio.account.changetradingpassword.impl.presentation.flow.ChangeAlnoTroFlowFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent for ChangeAlnoTroFlowFragment.
 * ChangeAlnoTroFeatureModule is installed per flow fragment, not app-wide.
 */
@dagger.Module(
    subcomponents = ChangeAlnoTroProfileModule_BindChangeAlnoTroFlowFragment.ChangeAlnoTroFlowFragmentSubcomponent.class
)
public abstract class ChangeAlnoTroProfileModule_BindChangeAlnoTroFlowFragment {
  @Subcomponent(
      modules = ChangeAlnoTroFeatureModule.class
  )
  public interface ChangeAlnoTroFlowFragmentSubcomponent extends AndroidInjector<ChangeAlnoTroFlowFragment> {
    /**
     * The flow fragment passed to create becomes a binding available to
     * ChangeAlnoTroFeatureModule.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChangeAlnoTroFlowFragment> {
    }
  }
}
