/*
 * Registers the subcomponent that performs member injection for CreateNewPasswordFragment.
 */
package com.miralio.account.changetradingpassword.impl.di;

import com.miralio.account.changetradingpassword.impl.presentation.create.view.CreateNewPasswordFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent used to inject CreateNewPasswordFragment.
 * CreateNewAlnoTroModule bindings are visible only inside it.
 */
@dagger.Module(
    subcomponents = ChangeAlnoTroFeatureModule_Binder_BindCreateNewPasswordFragment.CreateNewPasswordFragmentSubcomponent.class
)
public abstract class ChangeAlnoTroFeatureModule_Binder_BindCreateNewPasswordFragment {
  @Subcomponent(
      modules = CreateNewAlnoTroModule.class
  )
  public interface CreateNewPasswordFragmentSubcomponent extends AndroidInjector<CreateNewPasswordFragment> {
    /**
     * create binds the given fragment into the subcomponent.
     * CreateNewAlnoTroModule_ProvideAccountModelFactory reads its AccountModel from that bound
     * instance, so it can only be resolved after a fragment has been passed in.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateNewPasswordFragment> {
    }
  }
}
