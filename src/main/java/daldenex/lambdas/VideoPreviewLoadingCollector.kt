package daldenex.lambdas

import android.view.View
import com.miralio.valriro.impl.presentation.daldenex.views.fragments.DaldeNexProtectionFragment

/**
 * Collects a boolean flag for the video preview.
 *
 * Kind 0: sets videoPreview.visibility (View.VISIBLE or View.GONE).
 * Any other kind: passes the flag to videoPreview.setLoading.
 */
internal class VideoPreviewLoadingCollector(
    private val fragment: DaldeNexProtectionFragment,
    private val kind: Int,
) {

    suspend operator fun invoke(isLoading: Boolean) {
        when (kind) {
            0 -> {
                // With kind 0, true shows the preview. False sets GONE, which hides it and frees
                // its layout space, unlike INVISIBLE.
                fragment.requireBinding().videoPreview.visibility =
                    if (isLoading) View.VISIBLE else View.GONE
            }
            else -> {
                fragment.requireBinding().videoPreview.setLoading(isLoading)
            }
        }
    }
}
