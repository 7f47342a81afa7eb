package app.profile

import app.language.LanguageRepository
import javax.inject.Inject

/**
 * Injected holder of a LanguageRepository; it declares no members of its own.
 */
internal class LanguageGateway @Inject constructor(
    private val languageRepository: LanguageRepository
)
