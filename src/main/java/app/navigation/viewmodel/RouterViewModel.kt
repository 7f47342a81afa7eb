/*
 * A router-bound view model that, when cleared, sends a Unit navigation result under the router's
 * result key before its own cleanup.
 */
package app.navigation.viewmodel

import app.base3.LifecycleDisposables
import com.miralio.navigation.api.result.NavigationResult
import app.routing2.RouterHolder

class RouterViewModel(val router: RouterHolder) : LifecycleDisposables() {
    override fun onCleared() {
        router.navigator.results().send(router.resultKey, NavigationResult(Unit))
        super.onCleared()
    }
}
