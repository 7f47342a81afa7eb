/*
 * Returns the benefit video only when no shown flag is stored for its benefit type; a missing flag
 * counts as not shown.
 */
package valriro.video2

import app.conditions.ValriRoVideo
import app.conditions.VideoType
import app.pricealerts.usecase.LanguageRemoteDataSource
import app.ui.markers.ListenerMarker

class ShouldShowVideo(
    private val repository: ListenerMarker,
    private val getVideo: GetBenefitVideo
) {

    suspend fun getVideoIfNotShown(videoType: VideoType): ValriRoVideo? {
        val isShown = (repository as LanguageRemoteDataSource).storage
            .getBoolean(VIDEO_SHOWN_KEY + videoType.benefitType, false)
        // An unshown video can still come back null from GetBenefitVideo when the experiment is
        // off or no video matches.
        return if (!isShown) getVideo.getVideo(videoType) else null
    }
}

private const val VIDEO_SHOWN_KEY = "feature-trading-conditions-video-shown_"
