/*
 * Implements WatchListRouter by delegating each action to a collaborator and keeps no state beyond
 * the three injected dependencies. Price alerts go to PriceAlertNavigator, the URL goes to
 * openInBrowser, and the picker and settings screens open through their activities' start methods.
 * The two confirmations are built by injected factories and shown on the caller's FragmentManager
 * under fixed tags.
 */
package com.miralio.watchlist.presentation.navigation

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.miralio.commons.analytics.api.Origin
import com.miralio.core.utils.openInBrowser
import com.miralio.features.pricealert.api.presentation.PriceAlertNavigator
import com.miralio.features.terminal.api.presentation.order.confirmation.all.views.factories.CloseAllConfirmationDialogFactory
import com.miralio.features.terminal.api.presentation.order.confirmation.single.CloseConfirmationFactory
import com.miralio.features.watchlist.api.Instruments
import com.miralio.watchlist.presentation.picker.WatchListInstrumentsActivity
import com.miralio.watchlist.presentation.settings.WatchListSettingsActivity
import javax.inject.Inject

class WatchListRouterImpl @Inject constructor(
  private val priceAlertNavigator: PriceAlertNavigator,
  private val closeConfirmationFactory: CloseConfirmationFactory,
  private val closeAllConfirmationDialogFactory: CloseAllConfirmationDialogFactory
) : WatchListRouter {

  override fun toPriceAlerts(fragmentManager: FragmentManager, symbol: String) {
    // A new default Instruments is passed on every call, so nothing of the watch list's own
    // instrument state reaches the navigator.
    priceAlertNavigator.toInstrumentPriceAlerts(
      fragmentManager,
      symbol,
      Instruments()
    )
  }

  override fun toTraderAppDownload(activity: Activity, url: String) {
    activity.openInBrowser(url)
  }

  override fun toWatchListInstruments(activity: Activity) {
    WatchListInstrumentsActivity.start(activity)
  }

  override fun toWatchListSettings(activity: Activity) {
    WatchListSettingsActivity.start(activity)
  }

  override fun showCloseConfirmation(
    fragmentManager: FragmentManager,
    ticket: Long,
    volume: Double?,
    origin: Origin
  ) {
    // volume is forwarded as given, null included, and origin is passed by name.
    closeConfirmationFactory.create(ticket, volume, origin = origin).show(fragmentManager, TAG_CLOSE_CONFIRMATION)
  }

  override fun showCloseAllConfirmation(
      fragmentManager: FragmentManager,
      symbol: String?,
      origin: Origin
  ) {
    // A null symbol is forwarded unchanged to the factory.
    closeAllConfirmationDialogFactory.create(symbol, origin).show(fragmentManager, TAG_CLOSE_ALL_CONFIRMATION)
  }

  /**
   * Distinct tags keep the single and close-all dialogs apart within the fragment manager.
   */
  private companion object {
    const val TAG_CLOSE_CONFIRMATION = "WATCH_LIST_CLOSE_CONFIRMATION"
    const val TAG_CLOSE_ALL_CONFIRMATION = "WATCH_LIST_ALL_CLOSE_CONFIRMATION"
  }
}
