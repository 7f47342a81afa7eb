package com.miralio.features.exd.impl.domain.utils

/**
 * Provides the language for the EXD feature.
 */
interface ExdLanguageProvider {
    /**
     * @return Current language code for EXD feature.
     */
    fun getLanguage(): String
}
