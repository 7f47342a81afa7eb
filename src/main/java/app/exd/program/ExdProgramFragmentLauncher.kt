/*
 * Builds an exd program fragment for the navigation Factory contract, picking the class by kind.
 * create ignores its argument. On every call it packs the frame and CTA flag held since
 * construction into the arguments of a fresh fragment.
 */
package app.exd.program

import exd.programargs.ExdProgramArgs
import account.query.ComposeUtils
import com.miralio.features.exd.impl.presentation.program.views.fragments.ExdProgramFlowFragment
import com.miralio.features.exd.impl.presentation.program.views.fragments.ExdProgramFragment
import app.popup.model.Frame
import com.miralio.navigation.api.Factory

class ExdProgramFragmentLauncher(
    val frame: Frame,
    val ctaEnabled: Boolean,
    val kind: Int
) : Factory {
    override fun create(factory: Any): Any {
        return when (this.kind) {
            // Kind 0 gets the whole Frame plus the flag under two separate keys. Every other kind,
            // negative included, takes the else branch.
            0 -> {
                ExdProgramFlowFragment().apply {
                    arguments = ComposeUtils.bundleOfPairs(
                        Pair("FRAME_KEY", this@ExdProgramFragmentLauncher.frame),
                        Pair("CTA_ENABLED", this@ExdProgramFragmentLauncher.ctaEnabled)
                    )
                }
            }
            else -> {
                ExdProgramFragment().apply {
                    // The qualified this reaches the launcher, because inside apply the receiver
                    // is the fragment. Only the frame's id and groupId are passed on.
                    val frame = this@ExdProgramFragmentLauncher.frame
                    val ctaEnabled = this@ExdProgramFragmentLauncher.ctaEnabled
                    arguments = ComposeUtils.bundleOfPairs(
                        Pair(
                            "KEY_ARGS",
                            ExdProgramArgs(frame.id, frame.groupId, ctaEnabled)
                        )
                    )
                }
            }
        }
    }
}
