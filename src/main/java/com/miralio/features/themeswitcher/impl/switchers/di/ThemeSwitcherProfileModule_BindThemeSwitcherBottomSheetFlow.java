/*
 * Declares a Dagger subcomponent that injects ThemeSwitcherBottomSheetFlow, with bindings from
 * ThemeSwitcherModuleFeatureFlow.
 */
package com.miralio.features.themeswitcher.impl.switchers.di;

import com.miralio.features.themeswitcher.impl.switchers.presentation.flow.view.ThemeSwitcherBottomSheetFlow;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ThemeSwitcherProfileModule_BindThemeSwitcherBottomSheetFlow.ThemeSwitcherBottomSheetFlowSubcomponent.class
)
public abstract class ThemeSwitcherProfileModule_BindThemeSwitcherBottomSheetFlow {
  /**
   * A Factory instance is created for each flow instance it injects.
   */
  @Subcomponent(
      modules = ThemeSwitcherModuleFeatureFlow.class
  )
  public interface ThemeSwitcherBottomSheetFlowSubcomponent extends AndroidInjector<ThemeSwitcherBottomSheetFlow> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ThemeSwitcherBottomSheetFlow> {
    }
  }
}
