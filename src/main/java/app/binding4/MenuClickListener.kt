/*
 * Handles a menu click by kind: 0 calls onSelect on a FieldModeItem, any other kind passes target
 * as a RemoteAction to ProcessChecker.check.
 */
package app.binding4

import android.app.RemoteAction
import android.view.MenuItem
import app.tasks.ProcessChecker
import fieldstate.FieldModeItem

class MenuClickListener(
    private val kind: Int,
    private val target: Any,
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (kind) {
            0 -> (target as FieldModeItem).onSelect()
            else -> ProcessChecker.check(target as RemoteAction)
        }
        // The click is reported as consumed for every kind.
        return true
    }
}
