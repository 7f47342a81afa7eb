/*
 * Drives the allocated accounts screen state. uiState starts as LoadingState and is replaced with
 * ExdContent each time the repository's summary flow emits. Construction starts two coroutines in
 * viewModelScope, one collecting summaries and one running the fetcher's execute, so both end when
 * that scope is cancelled.
 */
package app.exd.summary2

import analytics4.EventSink
import androidx.lifecycle.viewModelScope
import com.miralio.core.presentation.BaseViewModel
import app.coroutines.ContextUtils
import app.exd2.ExdSummaryRepository
import com.miralio.core.utils.coroutines.EventFlow
import app.featureflags.KycFlowNavigator
import app.flow13.CoroutineDispatchers
import app.model2.ExdSummary
import app.premier.data.PremierUserStatusFetcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class ExdSummaryViewModel(
    dispatchers: CoroutineDispatchers,
    private val getExdSummaryUseCase: PremierUserStatusFetcher,
    val appAnalytics: EventSink,
    val router: KycFlowNavigator,
    private val summaryRepository: ExdSummaryRepository
) : BaseViewModel() {

    val uiState = MutableStateFlow<AccountsListState>(LoadingState)
    private val jobs = EventFlow<Any>()

    init {
        val scope = viewModelScope
        val io = dispatchers.io()
        val errorHandler = createErrorHandler()
        // The collector runs on the io dispatcher with the error handler, and each emitted summary
        // replaces uiState.
        scope.launch(ContextUtils.combine(errorHandler, errorHandler, io)) {
            summaryRepository.summary.collect { summary ->
                updateContent(this@ExdSummaryViewModel, summary)
            }
        }
        viewModelScope.launch {
            // This launch uses neither the io dispatcher nor the error handler, so execute runs in
            // the scope's own context.
            getExdSummaryUseCase.execute()
        }
    }

    public companion object {
        public fun updateContent(viewModel: ExdSummaryViewModel, summary: ExdSummary) {
            val accounts = summary.accounts
            // Worked example: balances 100.0 and 50.5 give a totalAmount of 150.5. An empty
            // account list gives 0.0, so the state becomes content with a zero total instead of
            // staying in loading.
            var totalAmount = 0.0
            for (item in accounts) {
                totalAmount += item.balance
            }
            viewModel.uiState.value = ExdContent(totalAmount, summary.currency, accounts)
        }
    }
}
