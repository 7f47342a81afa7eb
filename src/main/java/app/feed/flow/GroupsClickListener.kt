/*
 * Routes clicks on the instrument groups screen by a type code fixed at construction. Type 0 hides
 * the sort menu through the fragment's view model, type 1 may show it and emit a show event, and
 * any other type navigates to the watchlist settings destination.
 */
package app.feed.flow

import android.view.View
import com.miralio.watchlist.presentation.groups.InstrumentGroupsFragment
import navigation.options.FragmentFactory
import navigation.routes.transitionYName

class GroupsClickListener(
    private val fragment: InstrumentGroupsFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> fragment.getViewModel().hideSortMenu()
            // The sort menu only opens while the "All" tab is present.
            1 -> with(fragment.getViewModel()) {
                if (groupsState.instrumentsFlow.value?.any { it is AllTab } == true) {
                    isSortMenuVisible.value = true
                    menuEvents.tryEmit(SortMenuEvent.SHOW)
                }
            }
            else -> {
                fragment.router.navigator.navController.navigate(
                    transitionYName("WATCHLIST_SETTINGS"),
                    FragmentFactory(13)
                )
            }
        }
    }

}
