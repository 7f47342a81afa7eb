/*
 * A Dagger module whose only job is to register a subcomponent that injects a
 * LanguageSettingFragment through dagger.android's AndroidInjector mechanism.
 */
package com.miralio.languageswitcher.impl.di;

import com.miralio.languageswitcher.impl.screen.view.LanguageSettingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = LanguageSwitcherFlowModule_BindLanguageSettingFragment.LanguageSettingFragmentSubcomponent.class
)
public abstract class LanguageSwitcherFlowModule_BindLanguageSettingFragment {
  @Subcomponent
  public interface LanguageSettingFragmentSubcomponent extends AndroidInjector<LanguageSettingFragment> {
    /**
     * The factory's create takes the fragment instance and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LanguageSettingFragment> {
    }
  }
}
