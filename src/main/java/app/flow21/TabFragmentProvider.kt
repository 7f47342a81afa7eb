/*
 * Gives the content for a tab position: 0 yields the fragment's factory and 1 a new list fragment.
 * Any other index navigates back and returns Unit.
 */
package app.flow21

import com.miralio.signals.presentation.list.TabAnalyticsFragment

class TabFragmentProvider(private val fragment: TabAnalyticsFragment, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> fragment.factory
        1 -> TabAnalyticsFragment.createListFragment(fragment)
        else -> {
            fragment.router.navigateBack()
            Unit
        }
    }
}
