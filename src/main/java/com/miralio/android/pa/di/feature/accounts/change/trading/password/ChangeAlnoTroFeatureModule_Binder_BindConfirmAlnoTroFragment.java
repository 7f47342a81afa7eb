/*
 * Registers the subcomponent that dagger.android uses to inject ConfirmAlnoTroFragment, giving the
 * password, verification and account bindings of ConfirmAlnoTroModule access to that fragment.
 */
package com.miralio.android.pa.di.feature.accounts.change.trading.password;

import com.miralio.account.changetradingpassword.impl.presentation.confirm.view.ConfirmAlnoTroFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ChangeAlnoTroFeatureModule_Binder_BindConfirmAlnoTroFragment.ConfirmAlnoTroFragmentSubcomponent.class)
public abstract class ChangeAlnoTroFeatureModule_Binder_BindConfirmAlnoTroFragment {

   /**
    * ConfirmAlnoTroModule is installed in this per-fragment subcomponent, so its bindings
    * can read the ConfirmAlnoTroFragment being injected.
    */
   @Subcomponent(modules = {ConfirmAlnoTroModule.class})
   public interface ConfirmAlnoTroFragmentSubcomponent extends AndroidInjector<ConfirmAlnoTroFragment> {
      // create(fragment) puts the fragment into the subcomponent graph, and inject then fills its
      // fields from that graph.
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<ConfirmAlnoTroFragment> {
      }
   }
}
