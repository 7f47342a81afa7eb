/*
 * A no-argument function bound to a VpsFragment whose kind picks between two actions: kind 0
 * returns the fragment's view model factory.
 */
package app.vps.presentation

import app.crypto2.FragmentUtils
import com.miralio.feature.vps.impl.presentation.vpsframe.fragments.VpsFragment

internal class VpsFragmentLambda(
    private val thisRef: VpsFragment,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> thisRef.viewModelFactory
            else -> {
                // Any kind other than 0 triggers a back press and returns Unit.
                FragmentUtils.triggerBackPress(thisRef)
                Unit
            }
        }
    }
}
