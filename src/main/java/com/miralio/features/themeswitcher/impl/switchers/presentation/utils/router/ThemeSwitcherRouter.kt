/*
 * Defines the navigation actions of the theme switcher: opening the switcher screen, closing a
 * dialog with a chosen theme, and closing the whole feature.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils.router

import com.miralio.features.themeswitcher.api.ThemeSwitcherFragmentFactory
import com.miralio.features.themeswitcher.api.domain.models.Theme
import com.miralio.navigation.api.result.ResultKey

interface ThemeSwitcherRouter {

  fun openThemeSwitcher(options: ThemeSwitcherFragmentFactory.Options)

  /**
   * The key identifies which result listener receives the theme.
   */
  fun closeDialogWithResult(key: ResultKey, theme: Theme)

  fun closeFeature()
}
