package app.navigation15

import app.navigation.Router

/**
 * Holds the main Router and exposes it as a single value.
 */
class MainRouterHolder(val router: Router)
