/*
 * Declares a Dagger Android subcomponent that injects ChangeAccountNameFragmentFlow with
 * ChangeAccountNameFeatureModule bindings; the enclosing module lists it so the parent graph can
 * create it.
 */
package com.miralio.account.changename.impl.di;

import com.miralio.account.changename.impl.presetation.flow.ChangeAccountNameFragmentFlow;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = ChangeAccountNameProfileFragment_BindChangeAccountNameFlow.ChangeAccountNameFragmentFlowSubcomponent.class
)
public abstract class ChangeAccountNameProfileFragment_BindChangeAccountNameFlow {
  @Subcomponent(modules = ChangeAccountNameFeatureModule.class)
  public interface ChangeAccountNameFragmentFlowSubcomponent extends AndroidInjector<ChangeAccountNameFragmentFlow> {
    /**
     * The flow fragment passed to create is bound as an instance inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeAccountNameFragmentFlow> {
    }
  }
}
