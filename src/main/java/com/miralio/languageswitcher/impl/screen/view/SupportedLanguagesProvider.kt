package com.miralio.languageswitcher.impl.screen.view

interface SupportedLanguagesProvider {

    /**
     * Return a list of supported languages by the app
     */
    fun get(): List<String>
}
