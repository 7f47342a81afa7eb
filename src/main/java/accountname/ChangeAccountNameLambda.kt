/*
 * Serves two call sites chosen by index: 0 hands back the fragment's view model factory, and any
 * other index emits an event and then closes through the router's navigator.
 */
package accountname

import com.miralio.account.changename.impl.presetation.change.view.ChangeAccountNameFragment

class ChangeAccountNameLambda(
    val fragment: ChangeAccountNameFragment,
    val index: Int
) : Function0<Any> {
    override fun invoke(): Any =
        when (index) {
            0 -> fragment.viewModelFactory
            else -> {
                val viewModel = fragment.viewModel
                viewModel.events.emit(Unit)
                viewModel.router.navigator.close()
                Unit
            }
        }
}
