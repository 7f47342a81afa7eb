/*
 * Decides once per instance whether the user has any dividend history and publishes the answer in
 * dividendsState. The check runs in viewModelScope on the computation dispatcher, and its result
 * is false when the experiment is off or the fetch fails.
 */
package app.flow22

import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.benefits.data.DividendRepository
import app.dispatchers.ThreadPoolDispatchers
import app.experiment3.BenefitsNavigationChecker
import app.flow13.CoroutineDispatchers
import app.sensors.StateHolder
import app.session2.ExperimentKey
import app.session2.SessionStore
import com.miralio.features.performance.impl.domain.models.dividends.DividendsSortType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DividendsViewModel(
    private val config: BenefitsNavigationChecker,
    dispatchers: CoroutineDispatchers,
    private val experimentManager: SessionStore,
    private val performanceDividendsRepository: DividendRepository,
    private val hideBalanceContext: StateHolder,
): LifecycleDisposables() {

    /**
     * Null until the init coroutine finishes; afterwards it holds only true or false.
     */
    val dividendsState: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    init {
        // Runs a single time per instance; if viewModelScope is cancelled first, the state stays
        // null.
        viewModelScope.launch(errorHandler + (dispatchers as ThreadPoolDispatchers).computationDispatcher()) {
            dividendsState.value = hasDividends()
        }
    }

    private suspend fun hasDividends(): Boolean {
        return try {
            // Only query the repository when the dividends report experiment is enabled
            if (experimentManager.saveToken(ExperimentKey.DIVIDENDS_REPORT).isEnabled()) {
                val page = performanceDividendsRepository.fetchDividendHistory(
                    null,
                    null,
                    DividendsSortType.AdjustmentDate,
                    true,
                    1,
                )
                // Only emptiness matters here, so one fetched page is enough.
                page.dividends.isNotEmpty()
            } else {
                false
            }
        } catch (e: Throwable) {
            // Any failure is treated as having no dividends
            false
        }
    }
}
