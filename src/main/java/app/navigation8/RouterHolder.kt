package app.navigation8

import app.router.Router

internal class RouterHolder(val router: Router) {
    /**
     * Calls close on the held router directly.
     */
    fun closeRouter() = router.close()
}
