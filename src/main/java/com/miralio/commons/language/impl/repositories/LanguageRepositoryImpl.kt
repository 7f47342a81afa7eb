/*
 * Keeps the language in general storage and mirrors writes into a state flow. Reads fall back to
 * the default locale when nothing is stored.
 */
package com.miralio.commons.language.impl.repositories

import com.miralio.commons.language.api.repositories.LanguageRepository
import com.miralio.core.utils.getLatestLanguage
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.GeneralStorage
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal class LanguageRepositoryImpl @Inject constructor(
    @GeneralStorage private val storage: KeyValueStorage
) : LanguageRepository {

    /**
     * The flow is seeded lazily with the current value on first use, so it starts with the stored
     * or locale language.
     */
    private val stateFlow by lazy { MutableStateFlow(language) }

    override var language: String
        get() = storage.getString(KEY_LANGUAGE, null) ?: Locale.getDefault().getLatestLanguage()
        set(value) {
            // Only writes through this setter reach observers; storage changes made elsewhere are
            // not emitted.
            stateFlow.value = value
            storage.putString(KEY_LANGUAGE, value)
        }

    override fun observeLanguage(): Flow<String> = stateFlow

    private companion object {
        private const val KEY_LANGUAGE = "language"
    }
}
