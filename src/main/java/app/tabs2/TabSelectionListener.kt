/*
 * Forwards TabLayout selection changes to a target fixed at construction: a pager's current item,
 * or a dispatcher that receives the selected account type.
 */
package app.tabs2

import elvivik.AccountsTypeTabView
import elvivik.LambdaDispatcher
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

// Mode 0 drives a ViewPager, mode 1 a ViewPager2, mode 2 the account type tabs.
class TabSelectionListener : TabLayout.OnTabSelectedListener {
    private val mode: Int
    private val target: Any

    /**
     * The group must be a ViewPager for mode 0 and a ViewPager2 for mode 1, because onTabSelected
     * casts it that way.
     */
    constructor(group: ViewGroup, mode: Int) {
        this.mode = mode
        target = group
    }

    constructor(onTabSelected: LambdaDispatcher) {
        mode = 2
        target = onTabSelected
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        when (mode) {
            0 -> (target as ViewPager).setCurrentItem(tab.position)
            // Passing true makes ViewPager2 scroll smoothly to the page.
            1 -> (target as ViewPager2).setCurrentItem(tab.position, true)
            else -> {
                // Each tab's custom view must be an AccountsTypeTabView.
                val view = tab.customView as AccountsTypeTabView
                view.isSelected = true
                (target as LambdaDispatcher).invoke(view.accountType)
            }
        }
    }

    /**
     * Reselecting a tab does nothing in any mode.
     */
    override fun onTabReselected(tab: TabLayout.Tab) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        when (mode) {
            0, 1 -> Unit
            else -> {
                // Safe calls mean a null tab or custom view is skipped. Only the account type mode
                // clears the selected flag.
                tab?.customView?.isSelected = false
            }
        }
    }
}
