package app.ui.actions2

import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.tasks.ProcessChecker
import app.text.menu.c_2
import app.text.menu.d_2
import app.text.menu.f_2
import app.text.menu.h_2

private const val MENU_GROUP_ID = 1

class MenuPopulator(
    val stateHolder: MenuSession,
    val menuProvider: ResultSupplier,
    val hiddenMenuProvider: ResultSupplier,
    val anchorView: View
) : NewAlertContext {

    /**
     * Fills [menu] with the items of the current menu data; returns false when there is no data.
     */
    fun populate(menu: Menu): Boolean {
        // Null returns before clear(), so a menu without data keeps its old items.
        val menuData: c_2? = menuProvider() as c_2?

        // Early-out if there is no data, nothing to do
        if (menuData == null) return false

        // Clear the existing data from the provided menu
        menu.clear()

        // Group and item ids both start at 1
        var groupId: Int = MENU_GROUP_ID
        // itemId is also the order, so items appear in list order. Both item kinds draw from the
        // same counter.
        var itemId: Int = MENU_GROUP_ID
        menuData.a.forEach { item ->
            val setSetShowAsAction = MenuItem.SHOW_AS_ACTION_ALWAYS

            when (item) {
                is d_2 -> {
                    val menuItem = menu
                        .add(groupId, itemId, itemId, item.b)
                    itemId++
                    menuItem.setShowAsAction(setSetShowAsAction)

                    menuItem.setOnMenuItemClickListener(
                        MenuItemClick(0, item, this)
                    )
                }

                is h_2 -> {
                    // Below API 28 these items are dropped and consume no id.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        ProcessChecker.c(
                            menu,
                            itemId++,
                            anchorView.context,
                            item.b,
                            item.c
                        )
                    }
                }

                is f_2 -> {
                    // Create a new group to add a separator between the previous items
                    groupId += 1
                }
            }
        }

        // Returns true even for an empty list, which leaves the menu cleared.
        return true
    }
}
