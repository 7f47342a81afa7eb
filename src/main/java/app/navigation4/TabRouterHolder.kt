/*
 * Holds a TabRouter given at construction and exposes it as read-only router.
 */
package app.navigation4

import com.miralio.android.pa.presentation.main.tabs.router.TabRouter

class TabRouterHolder(
    tabRouter: TabRouter
) {
    val router = tabRouter
}
