package app.navigation17

import app.navigation.Router

/**
 * Wraps one Router; the reference is fixed at construction.
 */
class RouterHolder(val router: Router)
