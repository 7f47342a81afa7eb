/*
 * Serves two HeaderFragment callbacks by kind: 0 returns the fragment's factory, and any other
 * value triggers a back press and returns Unit.
 */
package terminal.account.view

import com.miralio.features.terminal.impl.presentation.trade.views.fragments.HeaderFragment
import app.crypto2.FragmentUtils

class HeaderFactoryProvider(val fragment: HeaderFragment, val kind: Int) : Function0<Any?> {

    override operator fun invoke(): Any? = when (kind) {
        0 ->
            fragment.factory
        else -> {
            FragmentUtils.triggerBackPress(fragment)
            Unit
        }
    }
}
