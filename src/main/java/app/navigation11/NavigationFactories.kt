/*
 * Puts a watchlist navigator, a close-confirmation factory, a download-APK navigator and an
 * options-flow factory into one object, each exposed as a read-only property.
 */
package app.navigation11

import app.coroutine9.DownloadApkNavigator
import app.subtitle.SubtitleDecoderFactory
import ui.support.OptionsFlowFactory
import app.watchlist2.WatchlistNavigator

class NavigationFactories(
    val navigator: WatchlistNavigator,
    priceAlertNavigator: SubtitleDecoderFactory,
    val closeConfirmationFactory: SubtitleDecoderFactory,
    val downloadApkNavigator: DownloadApkNavigator,
    val evlaLorFragmentFactory: OptionsFlowFactory
)
