/*
 * A suspend Boolean callback that updates the groups fragment's binding, with kind choosing what
 * it does. Kind 0 shows the controls group only when the value is true and attrs.controlEnabled is
 * set. Any other kind switches search mode: true registers a back callback and swaps the tabs for
 * the search container, and false removes that callback and shows the tabs again.
 */
package app.feed.flow

import android.view.View
import app.crypto2.FragmentUtils
import app.dialog.action.LambdaDispatcher
import com.miralio.watchlist.presentation.groups.InstrumentGroupsFragment
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible

final class VisibilityCollector(private val kind: Int, private val fragment: InstrumentGroupsFragment) : suspend (Boolean) -> Unit {

    override suspend fun invoke(visible: Boolean) {
        when (kind) {
            0 -> {
                val fragment1 = fragment
                val view = fragment1.requireBinding()

                // GONE rather than INVISIBLE, so hidden controls take no layout space.
                view.controlsGroup.visibility = if (visible && fragment1.attrs.controlEnabled) View.VISIBLE else View.GONE
            }

            else -> {
                val fragment1 = fragment
                val binding1 = fragment1.requireBinding()

                if (visible) {
                    val fragment2 = fragment1
                    val dispatcher = LambdaDispatcher(27, fragment1)

                    // The callback is stored in binder so the false branch can remove it later.
                    // Each true call overwrites the reference.
                    fragment2.binder = FragmentUtils.createBackCallback(fragment2, dispatcher)

                    binding1.tabsGroup.gone()
                    binding1.searchContainer.visible()
                }
                else {
                    // binder is null if search mode was never entered, and the safe call then
                    // skips the removal.
                    fragment1.binder?.remove()
                    binding1.tabsGroup.visible()
                    binding1.searchContainer.gone()
                }
            }
        }
    }
}
