/*
 * Wraps the navigation provider; viewId is generated once, on first companion access.
 */
package app.terminal.nav

import android.view.View
import com.miralio.navigation.api.NavigationProvider

class RouterHolder(val routerProvider: NavigationProvider) {

    companion object {
        val viewId = View.generateViewId()
    }
}
