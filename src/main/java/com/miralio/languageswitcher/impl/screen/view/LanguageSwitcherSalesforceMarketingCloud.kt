/*
 * Declares one operation that takes a language as a String.
 */
package com.miralio.languageswitcher.impl.screen.view

interface LanguageSwitcherSalesforceMarketingCloud {
    fun setLanguage(language: String)
}
