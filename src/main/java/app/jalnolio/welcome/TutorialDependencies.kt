/*
 * View model that holds the welcome screen's state in a flow starting at WelcomeDefault.
 */
package app.jalnolio.welcome

import analytics4.EventSink
import com.miralio.core.presentation.BaseViewModel
import app.jalnolio.JalnoLioController
import kotlinx.coroutines.flow.MutableStateFlow

class TutorialDependencies(
        private val appAnalytics: EventSink,
        private val tutorialPresenter: JalnoLioController
): BaseViewModel() {

    /**
     * The element type is inferred from WelcomeDefault.
     */
    val uiState = MutableStateFlow(WelcomeDefault)
}
