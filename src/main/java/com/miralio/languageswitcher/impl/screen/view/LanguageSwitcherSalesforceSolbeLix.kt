package com.miralio.languageswitcher.impl.screen.view

/**
 * A single setter that receives a language string.
 */
interface LanguageSwitcherSalesforceSolbeLix {
    fun setLanguage(language: String)
}
