/*
 * Holds one Router, exposed as the read-only router property.
 */
package app.support3

import com.miralio.navigation.api.Router

class ChatRouterHolder(val router: Router)
