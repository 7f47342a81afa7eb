/*
 * Sends the user from an onboarding popup to the landing that the summary loader returns when
 * called with null. A found landing first logs the intro-shown event. A Frame is then opened by
 * deep-link navigation, a Url is opened through a web view launcher with index 1, and any other
 * type throws. With no landing, the navigator is closed instead.
 */
package exd.landing

import analytics4.EventSink
import com.miralio.core.presentation.BaseViewModel
import app.flow13.CoroutineDispatchers
import app.analytics9.ExdIntroScreenFlag
import app.pdfviewer.PdfViewerDependencies
import app.session2.SessionStore
import app.flow.resume.ExdSummaryLoader
import navigation.navigateTo
import app.popup.model.Frame
import app.popup.model.OnboardingPopup
import app.popup.model.Url
import app.popups.PopupEventSaver
import app.premier.data.PremierUserStatusFetcher
import app.exd.program.ExdProgramWebViewLauncher

class ExdLandingPopupHandler(
    private val dispatchers: CoroutineDispatchers,
    private val popupModel: OnboardingPopup,
    private val getExdLandingPageUseCase: ExdSummaryLoader,
    private val setShownCustomPopupUseCase: PopupEventSaver,
    private val getExdSummary: PremierUserStatusFetcher,
    private val experimentManager: SessionStore,
    private val router: PdfViewerDependencies,
    private val analytics: EventSink,
) : BaseViewModel() {

    /**
     * Suspends on the loader, so it has to be called from a coroutine, and the navigation runs on
     * whatever dispatcher that caller uses.
     */
    suspend fun openLanding() {
        val landing = getExdLandingPageUseCase.getExdSummary(null)
        if (landing != null) {
            analytics.onParams(ExdIntroScreenFlag.INTRO_SCREEN_SHOWN)
            when (val destination = landing) {
                is Frame -> router.routerProvider.navigator().navigateTo(
                    destination = destination,
                    deepLink = true
                )

                is Url -> router.routerProvider.navigator().open("URL", ExdProgramWebViewLauncher(destination, 1))
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            router.routerProvider.navigator().close()
        }
    }

}
