/*
 * Registers a Dagger subcomponent so AndroidInjector can inject ChangeAccountNameFragmentFlow once
 * this module is installed in a parent component.
 */
package com.miralio.android.pa.di.module;

import com.miralio.account.changename.impl.presetation.flow.ChangeAccountNameFragmentFlow;
import com.miralio.android.pa.di.feature.accounts.change.name.modules.ChangeAccountNameFeatureModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_BindChangeAccountNameFlow.ChangeAccountNameFragmentFlowSubcomponent.class)
public abstract class ProfileAndroidModule_BindChangeAccountNameFlow {
  /**
   * ChangeAccountNameFeatureModule is installed only here, so its bindings exist only while
   * injecting this flow and any binding it needs that it does not declare must come from the
   * parent.
   */
  @Subcomponent(modules = ChangeAccountNameFeatureModule.class)
  public interface ChangeAccountNameFragmentFlowSubcomponent extends AndroidInjector<ChangeAccountNameFragmentFlow> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeAccountNameFragmentFlow> {
    }
  }
}
