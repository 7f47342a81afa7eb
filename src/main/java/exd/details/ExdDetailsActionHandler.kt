/*
 * Acts as a one-argument callback whose behaviour is chosen by index. Index 0 treats the value as
 * a BackPressCallback, disables it and dispatches BackAction. Any other index dispatches the value
 * itself as an ExdDetailsAction to the fragment's view model store.
 */
package exd.details

import app.exd.state.BackAction
import app.exd.state.ExdDetailsAction
import backpress.BackPressCallback
import com.miralio.features.exd.impl.presentation.details.views.fragments.ExdDetailsFragment

class ExdDetailsActionHandler(
    private val fragment: ExdDetailsFragment,
    private val index: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val callback = value as BackPressCallback
                callback.isEnabled = false
                fragment.viewModel.store.dispatch(BackAction)
            }

            else -> {
                val action = value as ExdDetailsAction
                fragment.viewModel.store.dispatch(action)
            }
        }
    }
}
