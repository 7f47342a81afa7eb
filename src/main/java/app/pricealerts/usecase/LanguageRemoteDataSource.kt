/*
 * Fetches benefit videos for the language the repository resolves. Each response entry becomes a
 * ValriRoVideo holding its benefit type, video URL and thumbnail URL, in response order.
 */
package app.pricealerts.usecase

import app.conditions.ValriRoVideo
import app.conditions.ValriRoVideos
import app.featureflags2.FeatureStateMapper
import app.location.store.KeyValueStore
import app.remote.api.BenefitsApi
import app.ui.markers.ListenerMarker
import hp.LanguageRepository

class LanguageRemoteDataSource internal constructor(
    private val api: BenefitsApi,
    private val mapper: FeatureStateMapper,
    private val languageRepository: LanguageRepository,
    private val storage: KeyValueStore
) : ListenerMarker {

    suspend fun fetchLanguages(): ValriRoVideos {
        // The language is resolved on every call, so a language change takes effect on the next
        // fetch.
        val response = api.getVideoBenefit(languageRepository.resolveLanguage()).data
        val videos = response.videos.map { video ->
            ValriRoVideo(
                type = video.benefitType,
                videoUrl = video.videoUrl,
                thumbnailUrl = video.thumbnailUrl
            )
        }

        return ValriRoVideos(videos)
    }
}
