package app.navigation4

import tabs.TabRouter

/**
 * Holds the given TabRouter and exposes it unchanged as router.
 */
class TabRouterHolder(
    tabRouter: TabRouter
) {
    val router = tabRouter
}
