/*
 * Declares a Dagger subcomponent that performs member injection into a ThemeSwitcherFragment, with
 * bindings from ThemeSwitcherFragmentModule.
 */
package com.miralio.features.themeswitcher.impl.switchers.di;

import com.miralio.features.themeswitcher.impl.switchers.presentation.switcher.view.ThemeSwitcherFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ThemeSwitcherModuleFeatureFlow_BindThemeSwitcherFragment.ThemeSwitcherFragmentSubcomponent.class
)
public abstract class ThemeSwitcherModuleFeatureFlow_BindThemeSwitcherFragment {
  @Subcomponent(
      modules = ThemeSwitcherFragmentModule.class
  )
  public interface ThemeSwitcherFragmentSubcomponent extends AndroidInjector<ThemeSwitcherFragment> {
    /**
     * Used through AndroidInjector.Factory to create one injector for each fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ThemeSwitcherFragment> {
    }
  }
}
