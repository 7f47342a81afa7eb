/*
 * Declares a Dagger Android subcomponent that injects ChangeAccountNameFragment using bindings
 * from ChangeNameAccountModule; listing it under the module's subcomponents lets the enclosing
 * graph create it.
 */
package com.miralio.account.changename.impl.di;

import com.miralio.account.changename.impl.presetation.change.view.ChangeAccountNameFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = ChangeAccountNameFeatureModule_Binder_BindChangeAccountNameFragment.ChangeAccountNameFragmentSubcomponent.class
)
public abstract class ChangeAccountNameFeatureModule_Binder_BindChangeAccountNameFragment {
  @Subcomponent(modules = ChangeNameAccountModule.class)
  public interface ChangeAccountNameFragmentSubcomponent extends AndroidInjector<ChangeAccountNameFragment> {
    /**
     * AndroidInjector.Factory's create takes the fragment instance itself, so that fragment
     * becomes a binding inside this subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeAccountNameFragment> {
    }
  }
}
