/*
 * Registers the subcomponent that performs member injection for ConfirmAlnoTroFragment.
 */
package com.miralio.account.changetradingpassword.impl.di;

import com.miralio.account.changetradingpassword.impl.presentation.confirm.view.ConfirmAlnoTroFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent used to inject ConfirmAlnoTroFragment.
 * ConfirmAlnoTroModule bindings exist only inside it.
 */
@dagger.Module(
    subcomponents = ChangeAlnoTroFeatureModule_Binder_BindConfirmAlnoTroFragment.ConfirmAlnoTroFragmentSubcomponent.class
)
public abstract class ChangeAlnoTroFeatureModule_Binder_BindConfirmAlnoTroFragment {
  @Subcomponent(modules = ConfirmAlnoTroModule.class)
  public interface ConfirmAlnoTroFragmentSubcomponent extends AndroidInjector<ConfirmAlnoTroFragment> {
    /**
     * create takes the fragment itself and binds it inside the subcomponent. That is where the
     * ConfirmAlnoTroModule provider factories obtain the fragment they read the Password,
     * Verification and AccountModel from.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ConfirmAlnoTroFragment> {
    }
  }
}
