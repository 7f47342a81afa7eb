/*
 * Declares two navigation actions: opening the language switcher and closing the feature.
 */
package com.miralio.languageswitcher.impl.utils.router

internal interface LanguageSwitcherRouter {
    fun openLanguageSwitcher()
    fun closeFeature()
}
