/*
 * Backs a five-star rate-the-app screen. A single selected-star value feeds five per-star filled
 * states and the submit flags. On submit, five stars shows a success alert and closes the screen,
 * and any other rating replaces the screen with a result modal. Opening the screen records
 * analytics, stores the open time and clears the submitted flag. Closing it without submitting
 * records a closed event.
 */
package rateapp

import alert2.AlertNotificationModel
import app.alerts.SuccessStyle
import app.ratings.RateUsAnalytics
import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import com.miralio.android.pa.R
import dates.currentDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import alert.notification.AlertNotifier
import app.navigation13.ScreenFactory
import app.rating2.RateAppTimer
import app.routing2.RouterHolder
import screens.modalTree
import text.resourceText
import app.flow13.CoroutineDispatchers
import analytics4.Event
import app.rating.RateAppConfig

class RateAppViewModel(
    private val router: RouterHolder,
    private val dispatchers: CoroutineDispatchers,
    private val rateAppAlertFactory: ScreenFactory,
    private val notificationAlert: AlertNotifier,
    private val rateAppAnalytics: RateUsAnalytics,
    private val rateAppRepository: RateAppTimer,
    private val saveOpenNowDateUseCase: RateAppConfig,
) : LifecycleDisposables() {

    /**
     * Selected rating, counted from 1; 0 means no star is chosen yet, which keeps submit disabled.
     */
    private val selectedStar: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * The star at zero-based index i is filled when the rating exceeds i, so a rating of 3 fills
     * indices 0, 1 and 2 only.
     */
    private fun isRateSelected(starIndex: Int): Flow<Boolean> = selectedStar
        .map { it > starIndex }

    // Copies every value of the flow into a state flow that starts out as null.
    private fun <T> Flow<T>.stateIn(): MutableStateFlow<T?> {
        // Holds null until the background collector delivers the first value, so observers briefly
        // see null rather than a Boolean.
        val state = MutableStateFlow<T?>(null)
        // The collector runs in viewModelScope and stops when the view model is cleared.
        viewModelScope.launch(dispatchers.ioDispatcher()) {
            collect { state.value = it }
        }
        return state
    }

    val star1State: MutableStateFlow<Boolean?> = isRateSelected(0).stateIn()
    val star2State: MutableStateFlow<Boolean?> = isRateSelected(1).stateIn()
    val star3State: MutableStateFlow<Boolean?> = isRateSelected(2).stateIn()
    val star4State: MutableStateFlow<Boolean?> = isRateSelected(3).stateIn()
    val star5State: MutableStateFlow<Boolean?> = isRateSelected(4).stateIn()

    val submitEnabled: MutableStateFlow<Boolean?> = selectedStar
        .map { it != 0 }
        .stateIn()

    /**
     * Same rule as submitEnabled: true once any star is chosen.
     */
    val submitVisible: MutableStateFlow<Boolean?> = selectedStar
        .map { it != 0 }
        .stateIn()

    init {
        rateAppAnalytics.tracker.track(Event("rate_us_shown"))
        // Each time the screen is created, stores the current time under the closed-time key and
        // resets the submitted flag to false.
        viewModelScope.launch(dispatchers.computationDispatcher()) {
            val repository = saveOpenNowDateUseCase.repository
            val date = currentDate(saveOpenNowDateUseCase.timeProvider)
            repository.preferences.storage.putLong("RATE_APP_CLOSED_TIME_KEY", date.time)
            rateAppRepository.settings.storage.putBoolean("RATE_APP_RATE_IS_SUBMITTED_KEY", false)
        }
    }

    /**
     * Rating passed to the last submit; while it stays 0, onCleared treats the screen as closed
     * without rating.
     */
    private var submitted = 0
    override fun onCleared() {
        if (submitted == 0) {
            rateAppAnalytics.tracker.track(Event("rate_us_closed"))
        }
        super.onCleared()
    }

    /**
     * No range check is made: starNumber 7 would fill all five stars and take the non-five submit
     * path.
     */
    fun onStarClicked(starNumber: Int) {
        selectedStar.value = starNumber
    }

    fun onSubmitClicked() {
        val rate = selectedStar.value
        submitted = rate
        // Only exactly 5 gets the success alert, and 1 to 4 go to the result modal.
        when (rate) {
            5 -> showSuccessAndClose()
            else -> notifyRateResult()
        }
    }

    private fun showSuccessAndClose() {
        viewModelScope.launch(dispatchers.ioDispatcher()) {
            notificationAlert.showInCurrentActivity(
                AlertNotificationModel(
                    type = SuccessStyle(),
                    title = R.string.rate_app_success_title.resourceText(),
                    description = R.string.rate_app_success_description.resourceText(),
                )
            )

            rateAppAnalytics.submitRating(submitted)

            // withContext suspends, so the flag is stored before the screen closes.
            withContext(dispatchers.computationDispatcher()) {
                rateAppRepository.settings.storage.putBoolean("RATE_APP_RATE_IS_SUBMITTED_KEY", true)
            }

            router.navigation.currentRouter().close()
        }
    }

    private fun notifyRateResult() {
        viewModelScope.launch(dispatchers.ioDispatcher()) {
            // Here the flag is written before analytics and navigation, while the five-star path
            // writes it after them.
            rateAppRepository.settings.storage.putBoolean("RATE_APP_RATE_IS_SUBMITTED_KEY", true)

            rateAppAnalytics.submitRating(submitted)

            router.navigation.currentRouter().replace(
                modalTree("RATE_APP_RESULT")
            ) { false }
        }
    }
}
