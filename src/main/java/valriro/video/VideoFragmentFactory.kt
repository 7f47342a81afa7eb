/*
 * Wraps creation of a ValriRoVideoFragment in a Factory. Each run of its lambda builds a new
 * fragment whose arguments carry the video URL, preview URL and video type under fixed keys.
 */
package valriro.video

import app.conditions.VideoType
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.miralio.valriro.impl.presentation.video.views.fragments.ValriRoVideoFragment
import com.miralio.navigation.api.Factory

@Suppress("FunctionName")
internal
fun VideoFragmentFactory(
    type: VideoType,
    videoUrl: String,
    previewUrl: String
): Factory<Fragment> {
    return Factory {
        ValriRoVideoFragment().apply {
            arguments = bundleOf(
                "VIDEO_URL_KEY" to videoUrl,
                "PREVIEW_URL_KEY" to previewUrl,
                "VIDEO_TYPE_KEY" to type
            )
        }
    }
}
