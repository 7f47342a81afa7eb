/*
 * Holds an injected LanguageRepository; it declares no members of its own.
 */
package app.profile

import com.miralio.commons.language.api.repositories.LanguageRepository
import javax.inject.Inject

internal class LanguageGateway @Inject constructor(
    private val languageRepository: LanguageRepository
)
