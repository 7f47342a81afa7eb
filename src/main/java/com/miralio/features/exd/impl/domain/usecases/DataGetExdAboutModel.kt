/*
 * Builds the about content for a summary. Model type 3 yields a crypto rate read from the summary
 * itself. Any other type yields a how-it-works link, fetched from the repository for the current
 * language and the profile's country. The full-summary overload converts to a short summary and
 * follows the same path.
 */
package com.miralio.features.exd.impl.domain.usecases

import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.commons.language.api.repositories.LanguageRepository
import com.miralio.features.exd.api.domain.models.ExdShortSummary
import com.miralio.features.exd.api.domain.models.ExdSummary
import com.miralio.features.exd.api.domain.models.getCryptoPromoRateIfAvailable
import com.miralio.features.exd.api.domain.repositories.ExdRepository
import com.miralio.features.exd.impl.domain.models.ExdAboutModel
import javax.inject.Inject

class DataGetExdAboutModel @Inject constructor(
    private val repository: ExdRepository,
    private val profileManager: ProfileManager,
    private val languageRepository: LanguageRepository,
) : GetExdAboutModel {

    override suspend operator fun invoke(summary: ExdShortSummary): ExdAboutModel? {
        // Model type 3 is the crypto promo model
        return if (summary.modelType == 3) {
            // Null when the summary offers no promo rate; no link is fetched as a fallback.
            summary.getCryptoPromoRateIfAvailable()?.let(ExdAboutModel::Crypto)
        } else {
            fetchHowItWorksUrl(summary.modelType)
        }
    }

    override suspend fun invoke(summary: ExdSummary): ExdAboutModel? = invoke(ExdShortSummary(summary))

    private suspend fun fetchHowItWorksUrl(modelType: Int): ExdAboutModel? {
        // A failure while reading the profile or fetching the link yields null rather than an
        // exception.
        return try {
            repository.getHowItWorksLink(
                modelType,
                languageRepository.language,
                profileManager.getProfile().country,
            ).let(ExdAboutModel::Url)
        } catch (ignore: Throwable) {
            null
        }
    }
}
