/*
 * Builds the theme switcher dialog by passing the caller's options to
 * ThemeSwitcherBottomSheetFlow.newInstance and returning the fragment it makes.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.flow.view

import androidx.fragment.app.DialogFragment
import com.miralio.features.themeswitcher.api.ThemeSwitcherFragmentFactory
import javax.inject.Inject

internal class ThemeSwitcherFragmentFactoryImpl @Inject constructor() : ThemeSwitcherFragmentFactory {

    override fun create(
        options: ThemeSwitcherFragmentFactory.Options
    ): DialogFragment = ThemeSwitcherBottomSheetFlow.newInstance(options)

}
