package app.terminal.nav

import android.view.View
import app.feature.FeatureScopeRegistry

class RouterHolder(val routerProvider: FeatureScopeRegistry) {

    companion object {
        /**
         * Generated once, when the companion is first loaded, so every RouterHolder shares the
         * same id.
         */
        val viewId = View.generateViewId()
    }
}
