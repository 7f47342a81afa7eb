/*
 * Implements the watch list's router. It shows close confirmation dialogs, opens price alerts
 * through PriceAlertNavigator, opens the trader app download link from AppConfig in a browser, and
 * starts the watch list picker and settings activities. It keeps no state beyond its two injected
 * collaborators, and each call acts on the FragmentManager or Activity the caller supplies.
 */
package com.miralio.android.pa.navigation

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.analytics.Instruments
import com.miralio.commons.config.app.api.DownloadTraderAppChannel
import com.miralio.core.utils.openInBrowser
import com.miralio.features.pricealert.api.presentation.PriceAlertNavigator
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog
import com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog
import com.miralio.watchlist.presentation.navigation.WatchListRouter
import com.miralio.watchlist.presentation.picker.WatchListInstrumentsActivity
import com.miralio.watchlist.presentation.settings.WatchListSettingsActivity
import javax.inject.Inject

class WatchListRouterImpl @Inject constructor(
    private val priceAlertNavigator: PriceAlertNavigator,
    private val config: AppConfig
) : WatchListRouter {

    override fun showCloseAllConfirmation(fragmentManager: FragmentManager, symbol: String?, origin: Origin) {
        // The close-all dialog is tagged with CloseConfirmationDialog's simple name, the same tag
        // the single close dialog below uses.
        CloseAllConfirmationDialog.getInstance(symbol, origin)
            .show(fragmentManager, CloseConfirmationDialog::class.java.simpleName)
    }

    override fun showCloseConfirmation(fragmentManager: FragmentManager, ticket: Long, volume: Double?, origin: Origin) {
        // The volume may be null and is passed to the dialog unchanged.
        CloseConfirmationDialog.getInstance(ticket, volume, origin)
            .show(fragmentManager, CloseConfirmationDialog::class.java.simpleName)
    }

    override fun toPriceAlerts(fragmentManager: FragmentManager, symbol: String) {
        // A new Instruments source object is created on each call and passed as the named source
        // argument.
        priceAlertNavigator.toInstrumentPriceAlerts(fragmentManager, symbol, source = Instruments())
    }

    override fun toTraderAppDownload(activity: Activity) {
        // The URL is chosen for the Instruments download channel and opened through the
        // openInBrowser extension on the activity.
        activity.openInBrowser(config.getTraderAppDownloadUrl(DownloadTraderAppChannel.Instruments))
    }

    override fun toWatchListInstruments(activity: Activity) {
        // The picker and settings screens are launched through their activities' own start
        // helpers, with only the activity as context.
        WatchListInstrumentsActivity.start(activity)
    }

    override fun toWatchListSettings(activity: Activity) {
        WatchListSettingsActivity.start(activity)
    }

}
