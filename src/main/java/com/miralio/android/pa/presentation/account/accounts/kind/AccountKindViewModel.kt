/*
 * Holds whether the social trading account option is shown. The value starts false and is set once
 * from a feature toggle check launched when the view model is created.
 */
package com.miralio.android.pa.presentation.account.accounts.kind

import androidx.lifecycle.viewModelScope
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AccountKindViewModel @Inject constructor(
    private val experimentManager: ExperimentManager,
    dispatchers: CoroutineDispatchers
) : BaseViewModel() {

    val socialTradingAccountVisibility = MutableStateFlow(false)

    /**
     * The check runs on the IO dispatcher with the logger's exception handler. If the check
     * throws, the assignment never happens and the flow stays false.
     */
    private val coroutineContext = dispatchers.io + logger.createExceptionHandler()

    init {
        viewModelScope.launch(coroutineContext) {
            socialTradingAccountVisibility.value = experimentManager.isFeatureEnabled(
                FeatureToggle.SOCIAL_TRADING_ACCOUNT
            )
        }
    }
}
