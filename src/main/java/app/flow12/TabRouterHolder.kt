/*
 * Wraps a navigation router delegate so it can be passed around as one tab-scoped dependency.
 */
package app.flow12

import app.defaults2.NavigationRouterDelegate

internal class TabRouterHolder(
    val tabRouter: NavigationRouterDelegate,
)
