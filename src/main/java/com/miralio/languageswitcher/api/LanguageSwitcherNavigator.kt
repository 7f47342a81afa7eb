/*
 * Opens the language switcher as its own screen when started.
 */
package com.miralio.languageswitcher.api

interface LanguageSwitcherNavigator {
    fun start()
}
