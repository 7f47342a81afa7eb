/*
 * Zero-argument supplier whose result is chosen by index: 0 returns the fragment's parent
 * fragment, for which requireParentFragment throws if there is none, and any other index returns
 * the fragment's factory.
 */
package exd.details

import com.miralio.features.exd.impl.presentation.details.views.fragments.ExdDetailsFragment

class ExdDetailsSupplier(
    private val fragment: ExdDetailsFragment,
    private val index: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                requireParent()
            }

            else -> {
                factory()
            }
        }
    }

    private fun requireParent(): Any? {
        return fragment.requireParentFragment()
    }

    private fun factory(): Any? {
        return fragment.factory
    }
}
