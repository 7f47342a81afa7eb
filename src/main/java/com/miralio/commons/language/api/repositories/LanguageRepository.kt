/*
 * Contract for reading, writing and observing the current language code.
 */
package com.miralio.commons.language.api.repositories

import kotlinx.coroutines.flow.Flow

public interface LanguageRepository {

    public var language: String

    public fun observeLanguage(): Flow<String>
}
