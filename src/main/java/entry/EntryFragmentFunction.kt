/*
 * Kind 0 returns the fragment's view-model factory; any other kind sends EntryEvent to its view
 * model and returns Unit.
 */
package entry

import app.auth.entry.EntryEvent
import com.miralio.features.entry.impl.presentation.EntryFragment

class EntryFragmentFunction(
    private val fragment: EntryFragment,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.viewModelFactory
            else -> {
                fragment.viewModel.onAction(EntryEvent)
                Unit
            }
        }
    }
}
