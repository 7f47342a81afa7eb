/*
 * Wraps a single Router in a named holder class.
 */
package app.navigation15

import com.miralio.navigation.api.Router

class MainRouterHolder(val router: Router)
