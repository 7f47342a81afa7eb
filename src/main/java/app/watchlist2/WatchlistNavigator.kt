/*
 * Pushes the lazy watchlist instruments fragment onto the router under a key built with
 * transitionYName; the fragment is created inside a factory lambda rather than up front.
 */
package app.watchlist2

import app.compose5.transitionYName
import com.miralio.navigation.api.Router
import app.navigation7.FragmentFactory

/**
 * This class navigates between different screens
 * under Watchlist scope
 */
class WatchlistNavigator(private val router: Router) {

    fun openWatchlistInstruments() {
        router.forward(
            key = "WATCHLIST_INSTRUMENTS".transitionYName(),
            factory = FragmentFactory {
                LazyWatchlistInstrumentsFragment()
            }
        )
    }
}
