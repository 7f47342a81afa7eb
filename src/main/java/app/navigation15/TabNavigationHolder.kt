/*
 * Holds a tab Router and a WatchlistNavigator together in one object.
 */
package app.navigation15

import com.miralio.navigation.api.Router
import app.watchlist2.WatchlistNavigator

class TabNavigationHolder(
  val tabRouter: Router,
  val watchlistNavigator: WatchlistNavigator
)
