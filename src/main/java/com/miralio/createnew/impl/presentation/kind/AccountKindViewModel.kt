/*
 * Publishes whether the social trading account option should be visible, reading its feature
 * toggle once when the view model is created.
 */
package com.miralio.createnew.impl.presentation.kind

import androidx.lifecycle.viewModelScope
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.core.presentation.BaseViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AccountKindViewModel @Inject constructor(
    private val experimentManager: ExperimentManager,
    dispatchers: CoroutineDispatchers
) : BaseViewModel() {

    /**
     * Starts false, so the option stays hidden until the toggle check finishes, and stays hidden
     * for good if the check throws.
     */
    val socialTradingAccountVisibility = MutableStateFlow(false)

    /**
     * Runs the toggle check on the io dispatcher with the exception handler from logger attached.
     */
    private val coroutineContext: CoroutineContext =
        dispatchers.io + logger.createExceptionHandler()

    init {
        viewModelScope.launch(coroutineContext) {
            val enabled = experimentManager.isFeatureEnabled(FeatureToggle.SOCIAL_TRADING_ACCOUNT)
            socialTradingAccountVisibility.value = enabled
        }
    }
}
