/*
 * Opens the FORBIDDEN_TRADE_KEY route through the injected router, passing a ForbiddenTradeRequest
 * built with 9.
 */
package app.dispatch4

import app.requests.ForbiddenTradeRequest
import app.routing.Router

class ForbiddenTradeHandler(
    private val router: Router
) {
    fun showForbiddenTradeKey() {
        val data = ForbiddenTradeRequest(9)
        router.open("FORBIDDEN_TRADE_KEY", data)
    }
}
