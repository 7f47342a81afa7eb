/*
 * Opens help-center pages. Each method suspends while it reads a URL from the links provider, then
 * navigates to a URL screen under that page's own route key.
 */
package app.help2

import com.miralio.features.actions.api.ActionRouter
import app.loader.HelpLinksProvider
import app.presentation.helpers.UiHelpers
import com.miralio.navigation.api.Router
import screens.UrlScreenFactory

class HelpCenterLinks(
    val router: Router,
    val config: HelpLinksProvider,
    val pdfViewerFragmentFactory: UiHelpers,
    val actionRouter: ActionRouter
) {
    suspend fun showCymeNexHelp() {
        val url = config.getCymeNexProtectionHelpUrl()
        // The second UrlScreenFactory argument differs per page (6, 7 and 8 here), so keep each
        // value paired with its route.
        router.navigate("STOP_OUT_HELP_CENTER", UrlScreenFactory(url, 6))
    }

    suspend fun showUltraTitleHelp() {
        // The ULTRA_TITLE route is fed by the stop-levels URL getter.
        val url = config.getStopLevelsHelpUrl()
        router.navigate("ULTRA_TITLE_HELP_CENTER", UrlScreenFactory(url, 8))
    }

    suspend fun showPriceGapHelp() {
        val url = config.getPriceGapProtectionHelpUrl()
        router.navigate("PRICE_GAP_HELP_CENTER", UrlScreenFactory(url, 7))
    }
}
