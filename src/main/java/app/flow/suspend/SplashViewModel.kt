/*
 * Decides the first screen after launch and reroutes when the login state or a deferred deeplink
 * changes. Init starts three flows: an Rx subscription to deferred deeplinks, a main-thread
 * collector that hands queued intents to intentHandler, and a login listener that lasts as long as
 * viewModelScope. It then runs the start path: checkForUpdate, then openNextScreen, then either
 * session restore or the splash animation and ENTRY. resolveEntry is the shared fallback. Its flag
 * controls whether an authorized user is sent to PRIVATE_AREA.
 */
package app.flow.suspend

import com.miralio.commons.analytics.api.AppAnalytics
import android.content.Intent
import androidx.lifecycle.viewModelScope
import auth.LoginType
import base.BaseViewModel
import build.AppBuildConfig
import config.AppConfig
import coroutines.DispatchersProvider
import data.SchedulersProvider
import data.VideoRepository
import deeplink.DeferredDeeplinkContext
import deeplink.IntentHandler
import entry.EntryAuthorized
import entry.EntryClosed
import entry.EntryRouter
import entry.EntryUnauthorized
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import login.LoginManager
import navigation.EntryNavigator
import ralsarex.DefaultRalsaRexArgs
import app.auth2.InitRalsaRexUseCase
import ralsarex.LoginRalsaRexArgs
import routes.Route
import rxutils.addTo
import session.SessionGuard
import startup.StartupEvent
import state.ScreenStateHolder

internal class SplashViewModel(
    private val config: AppConfig,
    private val entryRouter: EntryRouter,
    private val intentHandler: IntentHandler,
    private val loginManager: LoginManager,
    private val sessionGuard: SessionGuard,
    private val deferredDeeplinkContext: DeferredDeeplinkContext,
    private val appAnalytics: AppAnalytics,
    private val buildConfig: AppBuildConfig,
    private val dispatchers: DispatchersProvider,
    schedulersProvider: SchedulersProvider,
    private val initRalsaRexUseCase: InitRalsaRexUseCase,
    private val videoRepository: VideoRepository,
    private val entryNavigator: EntryNavigator,
) : BaseViewModel() {

    val screenState = ScreenStateHolder()

    /**
     * Unlimited capacity means sends never suspend. Intents are queued until the collector started
     * in init takes them, one at a time, in order.
     */
    val intents = Channel<Intent>(Channel.UNLIMITED)

    var isInitialState = true

    init {
        // Each present deeplink prepares entryNavigator and then opens ENTRY with the back stack
        // cleared. Empty values are dropped. The subscription is registered with this view model
        // under the "DEFAULT" key.
        deferredDeeplinkContext.state.deeplinks
            .hide()
            .filter { it.isPresent }
            .map { it.get() }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(
                {
                    viewModelScope.launch(backgroundContext()) {
                        entryNavigator.prepare()
                        entryRouter.navigator.navigate(Route("ENTRY")) { clearBackStack() }
                    }
                },
                { error -> errorHandler.onError(error) },
            )
            .addTo(this, "DEFAULT")

        viewModelScope.launch(backgroundContext()) {
            // A null value means no launch time has been stored yet. The first run tracks
            // FIRST_LAUNCH and stores the current epoch milliseconds, so later runs skip this
            // block.
            if (config.storage.get(Long::class.java, "first_launch_time") == null) {
                appAnalytics.track(StartupEvent.FIRST_LAUNCH)
                config.storage.put(Date().time, "first_launch_time")
            }
            // The collector runs as its own child coroutine on the main dispatcher, so collecting
            // forever does not block the steps below.
            viewModelScope.launch(dispatchers.main) {
                intents.receiveAsFlow().collect { intent -> intentHandler.handle(intent) }
            }
            // This passes false, so a login change that resolves to EntryAuthorized leaves the
            // current screen alone. Closed and unauthorized states still navigate.
            val onLoginChanged: () -> Unit = {
                viewModelScope.launch(backgroundContext()) {
                    resolveEntry(false)
                }
            }
            // Stays suspended until the view model scope is cancelled, then unregisters the listener
            val listenerJob = viewModelScope.launch(backgroundContext()) { awaitCancellation() }
            loginManager.addListener(onLoginChanged)
            // The job ends only when viewModelScope is cancelled. Its completion removes the
            // listener added above.
            listenerJob.invokeOnCompletion { loginManager.removeListener(onLoginChanged) }
            checkForUpdate()
        }
    }

    suspend fun onLoginCompleted(
        userId: String,
        sessionId: String,
        loginType: LoginType,
        isSignUp: Boolean,
        isAutoLogin: Boolean,
    ) {
        // Initialization starts before the login is confirmed. If confirmLogin returns false, the
        // method returns without waiting for initJob.
        val initJob = initRalsaRexUseCase(LoginRalsaRexArgs(userId, sessionId, isSignUp, isAutoLogin))
        if (!entryRouter.confirmLogin(loginType)) return
        // Keep the splash visible while the private area is still initializing
        if (initJob.isActive) {
            entryRouter.navigator.navigate(Route("SPLASH")) { singleTop() }
            initJob.join()
        }
        // The route is opened only after initJob has finished, or at once if it was already done.
        entryRouter.navigator.navigate(Route("PRIVATE_AREA")) { entryRouter.setupRalsaRex(this) }
    }

    private suspend fun checkForUpdate() {
        // When an update is required, UPDATE_APP replaces the whole back stack and openNextScreen
        // is not run.
        if (config.isUpdateRequired()) {
            entryRouter.navigator.navigate(Route("UPDATE_APP")) { clearBackStack() }
            return
        }
        openNextScreen()
    }

    private fun backgroundContext(): CoroutineContext {
        // Combines errorHandler with the io dispatcher. Coroutines launched with this context run
        // on io and carry errorHandler.
        return errorHandler + dispatchers.io
    }

    private suspend fun resolveEntry(initRalsaRex: Boolean) {
        when (entryRouter.resolveState()) {
            is EntryAuthorized -> {
                if (initRalsaRex) {
                    initRalsaRexUseCase(DefaultRalsaRexArgs)
                    entryRouter.navigator.navigate(Route("PRIVATE_AREA")) { entryRouter.setupRalsaRex(this) }
                }
            }
            EntryClosed -> entryRouter.navigator.close()
            EntryUnauthorized -> entryRouter.navigator.navigate(Route("ENTRY")) { clearBackStack() }
        }
    }

    private suspend fun openNextScreen() {
        if (loginManager.isLoggedIn()) {
            restoreSessionAndOpenRalsaRex()
            return
        }
        coroutineScope {
            // The splash animation is shown only once
            if (videoRepository.preferences.getBoolean("splashAnimation", true)) {
                entryRouter.playSplashAnimation()
                videoRepository.preferences.putBoolean("splashAnimation", false)
            }
        }
        entryRouter.navigator.navigate(Route("ENTRY")) { clearBackStack() }
    }

    private suspend fun restoreSessionAndOpenRalsaRex() {
        // With no refresh token, or with the pin lock on, session restore is skipped and
        // resolveEntry(true) picks the route.
        if (!loginManager.tokenStorage.hasRefreshToken() || loginManager.pinLock.isLocked()) {
            resolveEntry(true)
            return
        }
        try {
            // A Throwable from restoring, initializing or navigating falls through to
            // resolveEntry(true).
            loginManager.restoreSession { loginManager.logout() }
            initRalsaRexUseCase(DefaultRalsaRexArgs)
            entryRouter.navigator.navigate(Route("PRIVATE_AREA")) { entryRouter.setupRalsaRex(this) }
        } catch (e: Throwable) {
            resolveEntry(true)
        }
    }
}
