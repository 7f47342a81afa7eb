package app.account7

import android.view.View
import app.feature.FeatureScopeRegistry

class RouterHost(val routerProvider: FeatureScopeRegistry) {

    companion object {
        /** View id generated once per process. */
        val generatedViewId: Int = View.generateViewId()
    }
}
