/*
 * Registers a per-fragment subcomponent for ChangeAccountNameFragment, whose graph holds that
 * fragment and ChangeNameAccountModule's bindings.
 */
package com.miralio.android.pa.di.feature.accounts.change.name.modules;

import com.miralio.account.changename.impl.presetation.change.view.ChangeAccountNameFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ChangeAccountNameFeatureModule_Binder_BindChangeAccountNameFragment.ChangeAccountNameFragmentSubcomponent.class)
public abstract class ChangeAccountNameFeatureModule_Binder_BindChangeAccountNameFragment {

   @Subcomponent(modules = {ChangeNameAccountModule.class})
   public interface ChangeAccountNameFragmentSubcomponent extends AndroidInjector<ChangeAccountNameFragment> {
      // create(fragment) binds the fragment into the new subcomponent, so bindings that need it
      // can resolve during inject.
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<ChangeAccountNameFragment> {
      }
   }
}
