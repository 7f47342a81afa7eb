/*
 * Backs the sign-in entry screen. It keeps the screen in `screenState` and turns taps into
 * navigation, analytics and sign-in calls. The state starts from `EntryScreen.DEFAULT` and is
 * rebuilt by `createScreenState` when a `RetryClick` arrives. That build picks the sign-in button
 * from the build and Play Services checks, and picks the left content from the carousel
 * experiment. Login and registration results are handed to `onLoginResult`, which either passes
 * them to `entryContext` or records a failure event.
 */
package app.entry2

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.analytics7.AuthAnalytics
import app.auth.entry.AuthButtonModel
import app.auth.entry.ButtonsAreaModel
import app.auth.entry.EmptyButton
import app.auth.entry.EntryScreen
import app.auth.entry.BrandLogo
import app.auth.entry.GoogleCredentialsReceived
import app.auth.entry.LoginClick
import app.auth.entry.RegisterClick
import app.auth.entry.DebugMenuClick
import app.auth.entry.HelpClick
import app.auth.entry.RetryClick
import app.auth.navigation.AuthFlow
import app.bridge.TaggedWrapper
import app.credentials.CredentialProviderLoader
import app.device.version.AndroidVersionChecker
import app.activityresult.ActivityResultObserver
import app.flow.suspend.SplashViewModel
import app.flow13.CoroutineDispatchers
import app.injection.CreateNewAccountFactory
import app.solbelix.MarketingCloudManager
import app.navigation13.AppFeatureHelper
import app.playservices.DefaultRequirement
import passcode2.ClickAction
import app.screen.EmptySlot
import app.di8.InAppMessagingAdapter
import app.session2.ExperimentKey
import app.session2.ExperimentVariant
import app.session2.SessionStore
import auth.link.SignInResult
import app.topbar.TopBarIcon
import topbar.TopBarModel
import alert.notification.AlertNotifier
import analytics4.Event
import analytics4.EventSink
import account.create.CreateAccountErrorHandler
import app.base3.LifecycleDisposables
import app.entry.ZaltaRo
import app.intro.IntroPagesFactory
import ui.theme2.NessyTheme
import com.miralio.android.pa.R

internal class EntryViewModel(
    private val continueWithGoogleUseCase: TaggedWrapper,
    private val alertErrorFactory: AppFeatureHelper,
    private val alertNotification: AlertNotifier,
    private val dispatchers: CoroutineDispatchers,
    private val entryRouter: AuthFlow,
    private val authAnalytics: AuthAnalytics,
    private val zaltaRo: ZaltaRo,
    private val googleServices: InAppMessagingAdapter,
    private val entryContext: SplashViewModel,
    private val isDebugMenuAvailableUseCase: CreateNewAccountFactory,
    private val introPagesFactory: IntroPagesFactory,
    private val experimentManager: SessionStore,
    private val currentAndroidVersion: AndroidVersionChecker,
    private val permissions: ActivityResultObserver,
    private val salesforceMarketingCloud: MarketingCloudManager,
    private val pushNotifications: CredentialProviderLoader,
    private val appAnalytics: EventSink,
) : LifecycleDisposables() {
    /**
     * Public state the screen observes; `composableModel` inside `NessyTheme` holds the
     * `EntryScreen` being shown.
     */
    val screenState = MutableStateFlow(NessyTheme(EntryScreen.DEFAULT))

    /**
     * Reads whatever model `screenState` holds at call time, so it reflects the latest update or
     * rebuild.
     */
    private val screenModel: EntryScreen get() = screenState.value.composableModel

    /**
     * The router may return null instead of a result; that case sends `login_process_failure` with
     * a fixed error text, and `entryContext` is never called.
     */
    private fun onLoginResult(result: SignInResult?) {
        if (result != null) {
            entryContext.onSignInResult(result)
        } else {
            authAnalytics.appAnalytics.track(
                Event(
                    "login_process_failure",
                    mapOf("error" to "EntryActivity: result is null"),
                ),
            )
        }
    }

    private fun updateScreenModel(model: EntryScreen) {
        // `update` applies the copy to the latest value, changing only `composableModel` and
        // keeping the other `NessyTheme` fields.
        screenState.update { it.copy(composableModel = model) }
    }

    suspend fun isCarouselAvailable(): Boolean {
        val result = experimentManager.getVariant(ExperimentKey.AB_START_SCREEN_CAROUSEL)
        // A raw value of "all" short-circuits to false, whatever variant it maps to.
        if (result.value == "all") {
            return false
        }

        // True only for `NOT_PARTICIPATE` or `CTRL`; for example, `CTRL` gives true and
        // `createScreenState` then shows `BrandLogo` instead of the intro pages.
        return result.variant() == ExperimentVariant.NOT_PARTICIPATE || result.variant() == ExperimentVariant.CTRL
    }

    private suspend fun createScreenState(): NessyTheme {
        // Stays `None` on limited builds or when the availability check returns anything other
        // than 0.
        var authButton: AuthButtonModel = AuthButtonModel.None
        if (!zaltaRo.isLimitedBuild()) {
            // `prepare` runs before the availability check, and only on non-limited builds.
            zaltaRo.prepare()
            // "trader" is the build flavor
            if ("trader" != "huawei" &&
                googleServices.apiAvailability.check(googleServices.context, DefaultRequirement) == 0
            ) {
                authButton = EmptyButton
            }
        }

        val carouselExperimentResult = experimentManager.getVariant(ExperimentKey.AB_START_SCREEN_CAROUSEL)
        // variants for which participation in the experiment is reported
        when (carouselExperimentResult.variant().ordinal) {
            // The match is on enum ordinals, so reordering `ExperimentVariant` changes which
            // variants report participation.
            3, 5, 6, 7, 8, 9 ->
                authAnalytics.experimentAnalytics.trackParticipation(ExperimentKey.AB_START_SCREEN_CAROUSEL)

            else -> Unit
        }
        // This queries the same experiment a second time through `isCarouselAvailable`.
        val showCarousel: Boolean = isCarouselAvailable()
        val leftContent = if (showCarousel) BrandLogo else introPagesFactory.loadPages()

        val topBarModel = TopBarModel(
            EmptySlot,
            EmptySlot,
            buildList {
                // The help icon emits `HelpClick`, which `onAction` routes to the help center.
                add(TopBarIcon(R.drawable.uikit_icon_help, HelpClick))
            },
        )
        // Only the black button carries the sign-in button; the grey and red buttons are always
        // empty.
        val buttonsAreaModel = ButtonsAreaModel(
            greyButton = EmptyButton,
            redButton = EmptyButton,
            blackButton = authButton,
        )

        val screen = EntryScreen(
            topBar = topBarModel,
            bottomButtons = buttonsAreaModel,
            leftContent = leftContent,
        )
        return NessyTheme(screen)
    }

    /**
     * Each click type is dispatched here; any unlisted action is ignored.
     */
    fun onAction(action: ClickAction) {
        when (action) {
            is LoginClick -> {
                authAnalytics.appAnalytics.track(AuthAnalytics.authEvent("auth_start", "acme"))
                // Runs in `viewModelScope`, so the suspended router call is cancelled with the
                // view model and its result reaches `onLoginResult`.
                viewModelScope.launch {
                    onLoginResult(entryRouter.openLogin())
                }
            }

            is RegisterClick -> {
                authAnalytics.appAnalytics.track(Event("register_clicked"))
                // `register_clicked` is tracked first, then the same `auth_start` event that login
                // sends.
                authAnalytics.appAnalytics.track(AuthAnalytics.authEvent("auth_start", "acme"))
                viewModelScope.launch {
                    onLoginResult(entryRouter.openRegistration())
                }
            }

            is HelpClick -> entryRouter.navigateToHelpCenter()
            is RetryClick -> viewModelScope.launch(errorHandler.dispatcher + errorHandler) {
                // Assigns a whole new `NessyTheme` and replaces any model set earlier;
                // `errorHandler` supplies both the dispatcher and itself as the exception handler.
                screenState.value = createScreenState()
            }

            is GoogleCredentialsReceived -> {
                // Credential handling runs on the IO dispatcher, with `CreateAccountErrorHandler`
                // added to the coroutine context to catch its failures.
                viewModelScope.launch(
                    CreateAccountErrorHandler(this) + dispatchers.ioDispatcher(),
                ) {
                    entryContext.handleGoogleCredentials(action.credentials)
                }
            }

            is DebugMenuClick -> entryRouter.navigateToDebugMenu()
            else -> Unit
        }
    }

}
