package app.ui.events

import com.google.android.material.tabs.TabLayout.OnTabSelectedListener as TabListener
import com.google.android.material.tabs.TabLayout.Tab

/** A no-op [TabListener]: only the selection callback matters for the tab handlers. */
abstract class TabListenerAdapter : TabListener {
    /**
     * Final, so subclasses can only react to selection.
     */
    final override fun onTabUnselected(tab: Tab) = Unit
    final override fun onTabReselected(tab: Tab) = Unit
}
