package com.miralio.android.pa.di.feature.accounts.change.trading.password;

import com.miralio.account.changetradingpassword.impl.presentation.create.view.CreateNewPasswordFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ChangeAlnoTroFeatureModule_Binder_BindCreateNewPasswordFragment.CreateNewPasswordFragmentSubcomponent.class)
public abstract class ChangeAlnoTroFeatureModule_Binder_BindCreateNewPasswordFragment {

   /**
    * CreateNewAlnoTroModule runs inside this subcomponent, whose graph holds the
    * CreateNewPasswordFragment being injected. Its account binding reads from that fragment.
    */
   @Subcomponent(modules = {CreateNewAlnoTroModule.class})
   public interface CreateNewPasswordFragmentSubcomponent extends AndroidInjector<CreateNewPasswordFragment> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<CreateNewPasswordFragment> {
      }
   }
}
