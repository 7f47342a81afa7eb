/*
 * Opens the language switcher flow: getKoinModule supplies its Koin module, and openInitialScreen
 * creates the screen keyed LANGUAGE_SWITCHER and passes it to the injected AdConfig's navigator.
 */
package com.miralio.languageswitcher.impl.presentation.flow

import com.miralio.commons.screen.fragment.KoinFragmentFlow
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import app.compose5.createScreen
import v71.LanguageSwitcherModule
import y71.AdConfig

internal class LanguageSwitcherFragmentFlow : KoinFragmentFlow() {

    override fun getKoinModule(): Module = LanguageSwitcherModule.module

    private val lazyRouter: AdConfig by inject()

    override fun openInitialScreen() {
        val screen = createScreen("LANGUAGE_SWITCHER")
        lazyRouter.navigator.navigateTo(screen) { }
    }

}
