/*
 * Holds a single Router as a read-only property and has no behavior.
 */
package app.navigation10

import app.routing.Router

class NavigationHolder(
    val router: Router,
)
