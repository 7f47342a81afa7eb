/*
 * Declares a dagger.android subcomponent that injects LanguageSettingFragment and registers it on
 * this module, so a parent component including the module can build an injector for a fragment
 * instance.
 */
package com.miralio.android.pa.di.module;

import com.miralio.languageswitcher.impl.screen.view.LanguageSettingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = SettingsActivityModule_Injector_LanguageSettingFragment.LanguageSettingFragmentSubcomponent.class
)
public abstract class SettingsActivityModule_Injector_LanguageSettingFragment {
  @Subcomponent
  public interface LanguageSettingFragmentSubcomponent extends AndroidInjector<LanguageSettingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LanguageSettingFragment> {
    }
  }
}
