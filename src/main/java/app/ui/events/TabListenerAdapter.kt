package app.ui.events

import app.tabs2.Tab
import app.tabs2.TabListener

/** A no-op [TabListener]: only the selection callback matters for the tab handlers. */
abstract class TabListenerAdapter : TabListener {
    /**
     * Final, so subclasses can only react to selection.
     */
    final override fun onTabUnselected(tab: Tab) = Unit
    final override fun onTabReselected(tab: Tab) = Unit
}
