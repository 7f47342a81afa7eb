/*
 * Records that a benefit type's video was shown by storing true under the prefix plus the
 * benefitType, which is the same key ShouldShowVideo reads.
 */
package valriro.video2

import app.conditions.VideoType
import app.pricealerts.usecase.LanguageRemoteDataSource
import app.ui.markers.ListenerMarker

class MarkVideoShown(private val repository: ListenerMarker) {

    fun markVideoShown(videoType: VideoType) {
        (repository as LanguageRemoteDataSource).storage.putBoolean(
            "feature-trading-conditions-video-shown_${videoType.benefitType}",
            true
        )
    }
}
