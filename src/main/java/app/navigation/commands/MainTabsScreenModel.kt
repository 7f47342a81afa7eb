/*
 * Screen model that pairs the bottom navigation state with the fragment renderer. As a
 * ComposableRenderer it draws itself through MainTabsScreen, and selectedTabIndex returns the
 * first item marked selected.
 */
package app.navigation.commands

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import bottomnav.BottomNavigationModel
import screens.MainTabsScreen
import ui.checkable.ComposableRenderer
import ui.checkable.EmptyRenderer

data class MainTabsScreenModel(
        val bottomNavigationBar: BottomNavigationModel,
        val fragmentModel: ComposableRenderer
) : ComposableRenderer {

    @Composable
    override fun Content(onAction: (Any?) -> Unit, modifier: Modifier) {
        MainTabsScreen(this, onAction, modifier)
    }

    /** Index of the selected bottom navigation item, or -1 when none is selected. */
    fun selectedTabIndex(): Int = bottomNavigationBar.items.indexOfFirst { it.isSelected }

    companion object {
        /**
         * Starting value built from the empty navigation model and EmptyRenderer.
         */
        val DEFAULT = MainTabsScreenModel(BottomNavigationModel.EMPTY, EmptyRenderer)
    }
}
