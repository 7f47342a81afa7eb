/*
 * Holds a nullable search-parameter state and builds the Params used for a symbol search.
 * Construction launches a background task in viewModelScope on the computation dispatcher.
 * buildSearchResult combines the query text and tags with two injected values: whether the crypto
 * category passes the filter check, and the limit from the analytics holder.
 */
package analytics.cards

import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.connection.StateTag
import app.dispatchers.ThreadPoolDispatchers
import app.flow13.CoroutineDispatchers
import app.flow21.FlowHolder
import com.miralio.android.pa.terminal.data.instrument.Category
import app.market3.CryptoTradingCheck
import analytics4.EventSink
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.locale.LanguageRepository
import listing.ListFetcher
import passcode2.TaskSuspendLambda
import query.Params
import terminal.layers.SymbolCategoriesRepository

public class SymbolSearchViewModel(
    dispatchers: CoroutineDispatchers,
    private val terminal: StateTag,
    private val analyticsContext: FlowHolder,
    private val analyticsItems: ListFetcher,
    private val symbolRepository: SymbolCategoriesRepository,
    private val languageRepository: LanguageRepository,
    private val categoryFilter: CryptoTradingCheck,
    private val appAnalytics: EventSink
) : LifecycleDisposables() {
    /**
     * Starts as null and is not assigned anywhere in this class.
     */
    private val params: MutableStateFlow<Params?> = MutableStateFlow(null)

    init {
        // The dispatchers argument must be a ThreadPoolDispatchers, or construction fails with a
        // ClassCastException.
        viewModelScope.launch(
            (dispatchers as ThreadPoolDispatchers).computation,
            block = TaskSuspendLambda(this, null, 23)
        );
    }

    // An empty tag list is passed on as null.
    suspend fun buildSearchResult(request: String, tags: List<String>): Params {
        val customTags = tags.takeIf { it.isNotEmpty() }
        // The fourth argument is true only when the check result contains Category.CRYPTO, so the
        // flag can change between calls.
        return Params(
            request,
            customTags,
            false,
            categoryFilter.check().contains(Category.CRYPTO),
            analyticsContext.limit,
            null
        )
    }
}
