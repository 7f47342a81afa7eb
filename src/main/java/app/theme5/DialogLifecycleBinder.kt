/*
 * One callable with two steps picked by kind: kind 0 treats its argument as a LifecycleOwner and
 * schedules a kind-1 binder for that owner's create event, and any other kind enables edge-to-edge
 * and the fullscreen dialog animation on the fragment.
 */
package app.theme5

import androidx.lifecycle.LifecycleOwner
import com.miralio.core.utils.doOnCreate
import com.miralio.core.utils.setFullscreenDialogAnimation
import app.feature.flags.enableEdgeToEdgeFragment
import com.miralio.core.presentation.di.DaggerBaseDialogFragment

class DialogLifecycleBinder(
    private val fragment: DaggerBaseDialogFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when (kind) {
            0 -> (any as LifecycleOwner).lifecycle.doOnCreate(
                DialogLifecycleBinder(fragment, 1)
            )
            else -> {
                fragment.enableEdgeToEdgeFragment()
                fragment.setFullscreenDialogAnimation()
            }
        }
    }
}
