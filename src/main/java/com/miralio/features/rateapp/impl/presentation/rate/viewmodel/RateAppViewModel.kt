/*
 * Drives a five-star rating screen from one MutableStateFlow holding the selected star count, from
 * which the star buttons, the description and the submit button each get a derived StateFlow
 * collected in viewModelScope. Choosing one to four stars only updates that flow and waits for
 * submit. Submit shows a success alert, logs the rating, marks the rating submitted and closes the
 * feature. Five stars bypasses the flow and at once marks the rating submitted and opens the
 * result screen.
 */
package com.miralio.features.rateapp.impl.presentation.rate.viewmodel

import androidx.lifecycle.viewModelScope
import com.miralio.alertnotification.api.AlertNotification
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.rateapp.impl.domain.repositories.RateAppRepository
import com.miralio.features.rateapp.impl.domain.usecases.date.SaveOpenNowDateUseCase
import com.miralio.features.rateapp.impl.presentation.rate.models.DescriptionState
import com.miralio.features.rateapp.impl.presentation.rate.models.StarButtonState
import com.miralio.features.rateapp.impl.presentation.rate.models.SubmitButtonState
import com.miralio.features.rateapp.impl.presentation.rate.viewmodel.factory.RateAppAlertFactory
import com.miralio.features.rateapp.impl.presentation.utils.analytics.RateAppAnalytics
import com.miralio.features.rateapp.impl.presentation.utils.router.RateAppRouter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class RateAppViewModel @Inject constructor(
    private val router: RateAppRouter,
    private val dispatchers: CoroutineDispatchers,
    private val rateAppAlertFactory: RateAppAlertFactory,
    private val notificationAlert: AlertNotification,
    private val rateAppAnalytics: RateAppAnalytics,
    private val rateAppRepository: RateAppRepository,
    private val saveOpenNowDateUseCase: SaveOpenNowDateUseCase
) : BaseViewModel() {
    /**
     * Kept apart from buttonClickedFlow because five stars is written here but never pushed to the
     * flow; onCleared and both analytics calls read this value.
     */
    private var rating = NO_STARS

    private val buttonClickedFlow: MutableStateFlow<Int> = MutableStateFlow(NO_STARS)

    /**
     * Button n+1 is selected only when the count exceeds n. For example, a count of 3 selects
     * buttons 1 to 3 (3 is outside 0..2) and leaves buttons 4 and 5 unselected.
     */
    val rateButton1: StateFlow<StarButtonState> = buttonClickedFlow.unselectForRange(0)
    val rateButton2: StateFlow<StarButtonState> = buttonClickedFlow.unselectForRange(1)
    val rateButton3: StateFlow<StarButtonState> = buttonClickedFlow.unselectForRange(2)
    val rateButton4: StateFlow<StarButtonState> = buttonClickedFlow.unselectForRange(3)
    val rateButton5: StateFlow<StarButtonState> = buttonClickedFlow.unselectForRange(4)

    val descriptionState: StateFlow<DescriptionState> = buttonClickedFlow.toStarsDescription()
    val submitButtonState: StateFlow<SubmitButtonState> = buttonClickedFlow.toButtonState()

    fun onRateButton1() {
        rating = ONE_STAR
        buttonClickedFlow.value = rating
    }

    fun onRateButton2() {
        rating = TWO_STARS
        buttonClickedFlow.value = rating
    }

    fun onRateButton3() {
        rating = THREE_STARS
        buttonClickedFlow.value = rating
    }

    fun onRateButton4() {
        rating = FOUR_STARS
        buttonClickedFlow.value = rating
    }

    fun onRateButton5() {
        rating = FIVE_STARS
        // Because the flow is not updated here, the stars, description and submit button keep
        // showing the previous choice while the result screen opens.
        viewModelScope.launch(dispatchers.io) {
            rateAppRepository.setRateSubmittedAsTrue()
            rateAppAnalytics.rateAppSubmitted(rating)
            router.openResult()
        }
    }

    /**
     * The steps run in order, and withContext suspends until the flag is written, so closeFeature
     * runs only after the repository call returns.
     */
    fun onSubmitButtonClicked() = viewModelScope.launch(dispatchers.default) {
        val model = rateAppAlertFactory.createSuccess()
        notificationAlert.showAlert(model)
        rateAppAnalytics.rateAppSubmitted(rating)
        withContext(dispatchers.io) {
            rateAppRepository.setRateSubmittedAsTrue()
        }
        router.closeFeature()
    }

    /**
     * Logs that the screen was shown. On io it records the open date and resets the submitted
     * flag, so each visit starts as not submitted.
     */
    init {
        rateAppAnalytics.trackRateUsShown()
        viewModelScope.launch(dispatchers.io) {
            saveOpenNowDateUseCase.execute()
            rateAppRepository.setRateSubmittedAsFalse()
        }
    }

    // Holds null until the source flow emits its first value.
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> Flow<T>.aStateFlow(): StateFlow<T> {
        // The collector lives in viewModelScope, so the derived state stops updating once the view
        // model is cleared.
        return MutableStateFlow<T?>(null).also { flow ->
            viewModelScope.launch(dispatchers.default) {
                collect(flow)
            }
        } as StateFlow<T>
    }

    /**
     * Only one to four stars show the submit button. A count of 0 hides it, and so would 5.
     */
    private fun StateFlow<Int>.toButtonState() = map { stars ->
        when (stars) {
            in 1..4 -> SubmitButtonState.SubmitState
            else -> SubmitButtonState.Hidden
        }
    }.aStateFlow()

    private fun StateFlow<Int>.toStarsDescription() = map { stars ->
        when (stars) {
            // Counts outside 0..4, including 5, also fall to NoStars through the else branch.
            0 -> DescriptionState.NoStars
            1 -> DescriptionState.OneStar
            2 -> DescriptionState.TwoStars
            3 -> DescriptionState.ThreeStars
            4 -> DescriptionState.FourStars
            else -> DescriptionState.NoStars
        }
    }.aStateFlow()

    private fun StateFlow<Int>.unselectForRange(to: Int) = map { stars ->
        when (stars) {
            in 0..to -> StarButtonState.Unselected
            else -> StarButtonState.Selected
        }
    }.aStateFlow()

    override fun onCleared() {
        // Closing is tracked only when no star button was pressed; choosing any star, even without
        // submitting, suppresses it.
        if (rating == NO_STARS) {
            rateAppAnalytics.trackRateUsClosed()
        }
        super.onCleared()
    }

    /**
     * Each constant equals its star count, which is why the mapping functions above can compare
     * against plain integer literals.
     */
    private companion object {
        const val NO_STARS = 0
        const val ONE_STAR = 1
        const val TWO_STARS = 2
        const val THREE_STARS = 3
        const val FOUR_STARS = 4
        const val FIVE_STARS = 5
    }
}
