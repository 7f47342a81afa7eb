/*
 * Returns the benefit video for a video type, but only while the trading-conditions video
 * experiment is enabled; otherwise it returns null without fetching.
 */
package valriro.video2

import app.conditions.ValriRoVideo
import app.conditions.VideoType
import app.pricealerts.usecase.LanguageRemoteDataSource
import app.session2.ExperimentKey
import app.session2.SessionStore
import app.ui.markers.ListenerMarker

class GetBenefitVideo(
    private val repository: ListenerMarker,
    private val experimentManager: SessionStore
) {

    suspend fun getVideo(videoType: VideoType): ValriRoVideo? {
        val variant = experimentManager.saveToken(ExperimentKey.TRADING_CONDITIONS_VIDEO)
        val experimentEnabled = variant.isEnabled
        if (!experimentEnabled) return null
        // The repository must be a LanguageRemoteDataSource or the cast throws; the first fetched
        // video whose benefitType matches is used, and null results when none matches.
        return (repository as LanguageRemoteDataSource).fetchLanguages()
            .videos
            .firstOrNull { it.benefitType == videoType.benefitType }
            ?.let {
                ValriRoVideo(
                    benefitType = it.benefitType,
                    videoUrl = it.videoUrl,
                    previewUrl = it.previewUrl + "?height=640"
                )
            }
    }
}
