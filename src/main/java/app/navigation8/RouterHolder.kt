/*
 * Keeps a Router and exposes closeRouter, which simply closes it.
 */
package app.navigation8

import com.miralio.navigation.api.Router

internal class RouterHolder(val router: Router) {
    fun closeRouter() = router.close()
}
