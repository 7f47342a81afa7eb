/*
 * An abstract module that binds nothing itself and declares one subcomponent for injecting a
 * LanguageSettingFragment, so a component that includes this module can install that subcomponent.
 */
package com.miralio.android.pa.di.feature.languageswitcher;

import com.miralio.languageswitcher.impl.screen.view.LanguageSettingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = LanguageSwitcherFlowModule_BindLanguageSettingFragment.LanguageSettingFragmentSubcomponent.class
)
public abstract class LanguageSwitcherFlowModule_BindLanguageSettingFragment {

  @Subcomponent
  public interface LanguageSettingFragmentSubcomponent
      extends AndroidInjector<LanguageSettingFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LanguageSettingFragment> {
    }
  }
}
