/*
 * Holds the state and paged reward list for a summary reward screen, with selectedType as the one
 * value that drives everything else. When selectedType changes, the first collector copies the new
 * type into uiState and invalidates the paging source factory, so the Pager builds a fresh source
 * from the repository for that type. A second collector sends an analytics event for every
 * selected type, the initial one included. For non-Cashback screens, a one-time fetch of the
 * summary decides which tabs go into selectableTypes.
 */
package app.exd.summary

import analytics4.EventSink
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.analytics.AnalyticsEvent
import com.miralio.core.presentation.BaseViewModel
import app.exd.data.SummaryRewardRepository
import app.exd.model.SummaryReward
import app.exd.model.SummaryRewardScreenState
import app.flow13.CoroutineDispatchers
import app.navigation.SummaryRewardRouter
import app.premier.data.PremierStatusSource
import app.text.textResource
import com.miralio.android.pa.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SummaryRewardViewModel(
    private val initialType: SummaryReward.Type,
    private val getSummaryUseCase: PremierStatusSource,
    private val dispatchers: CoroutineDispatchers,
    private val repository: SummaryRewardRepository,
    private val analytics: EventSink,
    private val router: SummaryRewardRouter,
) : BaseViewModel() {

    /**
     * Read by the paging source factory each time it builds a source, so the list always follows
     * its current value.
     */
    private val selectedType: MutableStateFlow<SummaryReward.Type> =
        MutableStateFlow(initialType)

    /**
     * The name and isCashback are chosen once from initialType, and later type changes only copy
     * the new type in. For example, starting on Cashback keeps the cashback name even if type
     * changes.
     */
    val uiState: MutableStateFlow<SummaryRewardScreenState> =
        MutableStateFlow(
            SummaryRewardScreenState(
                type = initialType,
                name = if (initialType == SummaryReward.Type.Cashback)
                    textResource(R.string.feature_exd_cashback)
                else
                    textResource(R.string.feature_exd_summary_reward_activity),
                selectableTypes = listOf(),
                isCashback = initialType == SummaryReward.Type.Cashback,
            )
        )

    /**
     * Each invalidate() makes the Pager ask for a new source, and this lambda reads
     * selectedType.value at that moment.
     */
    private val pagingSourceFactory = InvalidatingPagingSourceFactory {
        repository.get(selectedType = selectedType.value)
    }

    /**
     * Loads and prefetches in steps of 40 items, and cachedIn shares the loaded pages across
     * collectors for the life of viewModelScope.
     */
    val pagingData =
        Pager(
            config = PagingConfig(
                pageSize = 40,
                prefetchDistance = 40,
                initialLoadSize = 40,
            ),
            pagingSourceFactory = pagingSourceFactory,
        )
            .flow
            .cachedIn(viewModelScope)

    init {
        viewModelScope.launch(dispatchers.computationDispatcher()) {
            // The initial type is already reflected in the state and the first paging source.
            selectedType
                .drop(1)
                .collectLatest { type ->
                    uiState.update {
                        it.copy(type = type)
                    }
                    // Without this invalidation the Pager would keep showing items from the
                    // previously selected type.
                    pagingSourceFactory.invalidate()
                }
        }

        viewModelScope.launch(dispatchers.computationDispatcher()) {
            // There is no drop here, so the initial type is reported as well. After that,
            // StateFlow emits only when the value actually changes.
            selectedType
                .collectLatest { type ->
                    analytics.send(
                        AnalyticsEvent(
                            "exd_transaction_history_clicked",
                            mapOf("type" to type.value),
                        )
                    )
                }
        }

        viewModelScope.launch(dispatchers.computationDispatcher()) {
            // For Cashback, selectableTypes stays as the empty list set in the initial state.
            when (initialType) {
                SummaryReward.Type.Cashback -> {
                    return@launch
                }

                else -> {}
            }
            val summary = getSummaryUseCase.repository.fetchSummary(false)
            // The next reward tab is offered only when an instant campaign exists.
            val types = listOfNotNull(
                SummaryReward.Type.AvailableReward,
                SummaryReward.Type.NextReward
                    .takeIf {
                        // A null summary or null campaigns falls back to false. For example, a
                        // summary with no "instant" campaign gives [AvailableReward,
                        // TradingAllocation].
                        summary
                            ?.campaigns
                            ?.any { campaign ->
                                campaign.groupId == "instant"
                            }
                            ?: false
                    },
                SummaryReward.Type.TradingAllocation,
            )
            // Replaces the initial empty list once this fetch completes.
            uiState.update {
                it.copy(selectableTypes = types)
            }
        }
    }
}
