/*
 * Opens a trading terminal for an account, choosing by the account's platform. In-app terminal
 * screens go through the router, and MT5 accounts may instead get a web terminal fragment or an
 * external app, depending on the resolved FenveRen. When an external app's deep link can be
 * handled, the direction is recorded in CameFromMtTerminalsListener so the return can be reported
 * later. When no app handles it, the user is sent to a store listing, or to a direct APK download
 * for India profiles.
 */
package app.navigation14

import android.app.Activity
import android.content.Intent
import android.net.Uri
import account4.AccountModel
import app.account.platform.AccountPlatform
import app.common.events.ProfileManager
import app.compose5.transitionYName
import app.intents.ActivityIntents
import app.profile.valueOrNull
import app.router.Router
import app.router.ScreenCreator
import com.miralio.features.terminal.api.presentation.trade.views.factories.PopupTerminalFragmentFactory
import app.terminal.model.TerminalDirection
import app.terminal.model.TerminalLaunchConfig
import app.terminal.selection.FenveRen
import kotlinx.coroutines.runBlocking
import pricealert.domain.FenveRenResolver
import ui.support.OptionsFlowFactory
import kotlin.coroutines.EmptyCoroutineContext

internal class MtTerminalLauncher(
    private val router: Router,
    private val profileManager: ProfileManager,
    private val getSelectedFenveRenUseCase: FenveRenResolver,
    private val cameFromMtTerminalsListener: CameFromMtTerminalsListener,
    private val popupTerminalFragmentFactory: PopupTerminalFragmentFactory,
    private val mt5WebTerminalFragmentFactory: OptionsFlowFactory,
) {

    // True unless the profile's country is India; decides between the store listing and the APK download
    private fun isOutsideIndia() = profileManager.valueOrNull()?.country?.lowercase() != "in"

    /**
     * Presents the in-app terminal under the "TERMINAL" transition name. The last presentFragment
     * argument is true when the config names a target or sets forceOpen.
     */
    private fun openTerminalScreen(config: TerminalLaunchConfig) {
        val transitionName = transitionYName("TERMINAL")
        val creator = ScreenCreator { popupTerminalFragmentFactory.create(config) }
        router.presentFragment(
            transitionName,
            creator,
            config.target != null || config.forceOpen
        )
    }

    fun openMt4(activity: Activity, account: AccountModel) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("metatrader4://account?server=${account.server.name}&login=${account.number}")
        }
        // When some app can handle the link, this method only records MT4 as the direction.
        // Otherwise it falls back to getting the app installed.
        when (ActivityIntents.canHandleIntent(activity, intent)) {
            true -> cameFromMtTerminalsListener.setDirection(TerminalDirection.MT4)
            false -> when {
                isOutsideIndia() -> {
                    ActivityIntents.openStoreListing(activity, "net.metaquotes.metatrader4")
                }
                else -> ActivityIntents.openUrl(
                    activity,
                    "https://download.mql5.com/cdn/web/metaquotes.software.corp/mt4/metatrader4.apk"
                )
            }
        }
    }

    private fun openMt5(activity: Activity, account: AccountModel?) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // With a null account the URI has no query. For example, server "A" with number 7
            // gives the query server=A&login=7.
            data = Uri.parse(
                "metatrader5://account" +
                    (account?.let { "?server=${it.server.name}&login=${it.number}" } ?: "")
            )
        }
        when (ActivityIntents.canHandleIntent(activity, intent)) {
            true -> cameFromMtTerminalsListener.setDirection(TerminalDirection.MT5)
            false -> when {
                isOutsideIndia() -> {
                    ActivityIntents.openStoreListing(activity, "net.metaquotes.metatrader5")
                }
                else -> ActivityIntents.openUrl(
                    activity,
                    "https://download.mql5.com/cdn/web/metaquotes.software.corp/mt5/metatrader5.apk"
                )
            }
        }
    }

    fun launchTerminal(activity: Activity, config: TerminalLaunchConfig) {
        val account = config.account
        when (account.globalPlatform) {
            AccountPlatform.GENIUS -> {
                openTerminalScreen(config)
            }
            // This method does not open MT4 accounts; openMt4 is the separate public entry point
            // for them.
            AccountPlatform.MT4 -> Unit
            // runBlocking holds the calling thread until the resolver returns the selected
            // terminal kind.
            AccountPlatform.MT5 -> when (runBlocking(EmptyCoroutineContext) { getSelectedFenveRenUseCase.getFenveRen() }) {
                FenveRen.INTERNAL,
                FenveRen.INTERNAL_MT4,
                FenveRen.INTERNAL_MT5 -> openTerminalScreen(config)
                FenveRen.WEB_TERMINAL -> {
                    val transitionName = transitionYName("TERMINAL")
                    // Unlike the other branches, this adds the fragment instead of presenting it,
                    // and the web factory receives only the account, not the full config.
                    router.addFragment(transitionName, ScreenCreator { mt5WebTerminalFragmentFactory.create(account) })
                }
                FenveRen.EXTERNAL_APP -> openMt5(activity, account)
            }
            AccountPlatform.MT5GO -> openTerminalScreen(config)
        }
    }
}
