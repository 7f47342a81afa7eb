/*
 * Function object for the fragment: kind 0 returns the fragment's factory, while any other kind
 * tells the router to go back and returns Unit.
 */
package app.ui.bridge

import com.miralio.jalnetra.ui.impl.presentation.view.TradingEventsFragment

class TradingEventsFragmentDelegate(
    private val fragment: TradingEventsFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> fragment.factory
        else -> {
            fragment.viewModel.navigator.router.goBack()
            Unit
        }
    }
}
