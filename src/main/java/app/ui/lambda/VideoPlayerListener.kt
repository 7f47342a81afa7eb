/*
 * Receives player callbacks and routes each one by kind to the owner it was built for. Only b, H,
 * n and z have bodies, and every other callback does nothing in every branch. For a
 * VideoPlayerLayout owner, b resizes the layout to the reported aspect ratio, and z marks it
 * prepared and reruns updatePlayback, which is how playback waits for readiness. The fragment
 * kinds adjust views in their bindings, hide a skeleton or preview, finish activation, or forward
 * an action to a view model.
 */
package app.ui.lambda

import com.miralio.features.entry.impl.presentation.video.view.MiralioVideoFragment
import com.miralio.features.exd.impl.presentation.onboarding.video.views.fragments.ExdVideoOnboardingPageFragment
import com.miralio.valriro.impl.presentation.video.views.fragments.ValriRoVideoFragment
import entryvideo.OpenAccountAction
import fragmentext.completeActivation
import viewext.setGone
import x5.a0_2
import x5.b1_2
import x5.c0_2
import x5.f0_2
import x5.g0_2
import x5.h0_2
import x5.i0_2
import x5.k0_2
import x5.v0_2
import x5.x0_2
import x5.y_2
import x5.j0_2

/**
 * kind decides how owner is cast: 0 is VideoPlayerLayout, 1 the entry video fragment, 2
 * ValriRoVideoFragment, and any other value ExdVideoOnboardingPageFragment. A mismatched
 * owner throws ClassCastException only when a callback with a body fires.
 */
class VideoPlayerListener(
    private val kind: Int, private val owner: Any
) : j0_2 {
    /**
     * The when has an empty branch for every kind, so this callback has no effect.
     */
    override fun a(i: Int) = when (kind) {
        0 -> {}
        1 -> {}
        2 -> {}
        else -> {}
    }

    override fun b(videoSize: b1_2) {
        when (kind) {
            0 -> {
                // Sizes equal to b1_2.d are skipped. Otherwise the ratio is b over a, so b=1920
                // and a=1080 give about 1.78.
                if (videoSize != b1_2.d) {
                    val ratio = videoSize.b.toFloat() / videoSize.a
                    val layout = owner as VideoPlayerLayout
                    // Exact float compare, so a layout pass is requested only when the ratio
                    // changes; tolerance and padding are reset to 0 along with it.
                    if (layout.aspectRatio != ratio) {
                        layout.aspectRatio = ratio
                        layout.aspectRatioTolerance = 0f
                        layout.aspectRatioPadding = 0f
                        layout.requestLayout()
                    }
                }
            }

            1 -> {}

            2 -> {
                if (videoSize != b1_2.d) {
                    val fragment = owner as ValriRoVideoFragment
                    // Same b over a ratio, set on the fragment's nested videoLayout.
                    fragment.binding.videoView.videoLayout.setAspectRatio(videoSize.b.toFloat() / videoSize.a)
                }
            }

            else -> {
                if (videoSize != b1_2.d) {
                    val fragment = owner as ExdVideoOnboardingPageFragment
                    // Always 1f whatever the reported size; the size only decides whether this
                    // runs.
                    fragment.binding.videoLayout.updateAspectRatio(1f)
                }
            }
        }
    }

    override fun t(snapshot: i0_2) = when (kind) {
        0 -> {}
        1 -> {}
        2 -> {}
        else -> {}
    }

    override fun u(action: a0_2) = when (kind) {
        0 -> {}
        1 -> {}
        2 -> {}
        else -> {}
    }

    override fun c(v: v0_2) = when (kind) {
        0 -> {}
        1 -> {}
        2 -> {}
        else -> {}
    }

    override fun x(value: Int) = when (kind) {
        0 -> {}
        1 -> {}
        2 -> {}
        else -> {}
    }

    override fun A(flag: Boolean) = when (kind) {
        0 -> {}
        1 -> {}
        2 -> {}
        else -> {}
    }

    override fun B(list: List<*>) = when (kind) {
        0 -> {}
        1 -> {}
        2 -> {}
        else -> {}
    }

    override fun C(index: Int, flag: Boolean) = when (kind) {
        0 -> {}
        1 -> {}
        2 -> {}
        else -> {}
    }

    override fun E(first: Int, second: Int) = when (kind) {
        0 -> {}
        1 -> {}
        2 -> {}
        else -> {}
    }

    override fun F(segment: y_2, index: Int) = when (kind) {
        0 -> {}
        1 -> {}
        2 -> {}
        else -> {}
    }

    override fun G(error: g0_2) = when (kind) {
        0 -> {}
        1 -> {}
        2 -> {}
        else -> {}
    }

    override fun H(flag: Boolean) {
        when (kind) {
            0 -> {}
            1 -> {
                // Only a false flag sends OpenAccountAction, and true is ignored.
                if (!flag) {
                    val fragment = owner as MiralioVideoFragment
                    fragment.viewModel.value.onAction(OpenAccountAction)
                }
            }

            2 -> {}
            else -> {}
        }
    }

    override fun e(flag: Boolean) = when (kind) {
        0 -> {}
        1 -> {}
        2 -> {}
        else -> {}
    }

    /**
     * Takes an index and two k0_2 values but, like most callbacks here, does nothing for any kind.
     */
    override fun f(index: Int, old: k0_2, new: k0_2) = when (kind) {
        0 -> {}
        1 -> {}
        2 -> {}
        else -> {}
    }

    override fun j(c: c0_2) = when (kind) {
        0 -> {}
        1 -> {}
        2 -> {}
        else -> {}
    }

    override fun k(index: Int, flag: Boolean) = when (kind) {
        0 -> {}
        1 -> {}
        2 -> {}
        else -> {}
    }

    override fun l(value: Float) = when (kind) {
        0 -> {}
        1 -> {}
        2 -> {}
        else -> {}
    }

    override fun m(value: Int) = when (kind) {
        0 -> {}
        1 -> {}
        2 -> {}
        else -> {}
    }

    /**
     * Reacts for kind 2 only, and other kinds ignore the state.
     */
    override fun n(state: Int) {
        when (kind) {
            0 -> {}
            1 -> {}
            2 -> {
                val fragment = owner as ValriRoVideoFragment
                // A fragment without a view is skipped, so completeActivation runs only while its
                // view exists and the state equals 4.
                if (fragment.view != null) {
                    if (state == 4) {
                        fragment.completeActivation()
                    }
                }
            }

            else -> {}
        }
    }

    override fun o(error: h0_2) = when (kind) {
        0 -> {}
        1 -> {}
        2 -> {}
        else -> {}
    }

    override fun p(flag: Boolean) = when (kind) {
        0 -> {}
        1 -> {}
        2 -> {}
        else -> {}
    }

    override fun q(collector: f0_2) = when (kind) {
        0 -> {}
        1 -> {}
        2 -> {}
        else -> {}
    }

    override fun z() {
        when (kind) {
            // Setting prepared before updatePlayback lets a layout already marked running start
            // now. With running false, updatePlayback takes its non-running branch.
            0 -> {
                val layout = owner as VideoPlayerLayout
                layout.prepared = true
                layout.updatePlayback()
            }

            1 -> {}

            2 -> {
                val fragment = owner as ValriRoVideoFragment
                // Makes the preview fully transparent when this callback fires.
                fragment.binding.videoView.videoLayout.previewView.alpha = 0f
            }

            else -> {
                val fragment = owner as ExdVideoOnboardingPageFragment
                // Hides the skeleton placeholder through setGone.
                fragment.binding.skeletonView.setGone()
            }
        }
    }

    override fun s(collector: f0_2) = when (kind) {
        0 -> {}
        1 -> {}
        2 -> {}
        else -> {}
    }

    override fun v(value: Int) = when (kind) {
        0 -> {}
        1 -> {}
        2 -> {}
        else -> {}
    }

    /**
     * Empty for every kind, like d below.
     */
    override fun g(cues: z5.c_2) {

    }

    override fun d(x: x0_2) {

    }
}
