/*
 * Loads one page of dividend history for the configured instrument from the repository and wraps
 * the page's symbol and dividends in a ResourceStrings. Failures other than cancellation are
 * reported to events, logged, and returned as an ErrorResult instead of being thrown. The lateinit
 * fields must be assigned before load runs.
 */
package app.continuation

import account4.AccountModel
import app.analytics6.AnalyticsEvent
import app.benefits.data.DividendRepository
import app.compose3.BaseVerifier
import app.compose3.CheckEntry
import app.compose3.DecoderHelper
import app.compose3.ErrorResult
import app.compose3.ResourceStrings
import app.ui.order.AppUtils
import analytics4.EventSink
import com.miralio.features.performance.impl.domain.models.dividends.DividendsSortType
import kotlin.coroutines.cancellation.CancellationException

/** Page loader that fetches pages from [repository], reporting and logging failures. */
public class InstrumentPageLoader : BaseVerifier() {

    var instrument: AccountModel? = null
    lateinit var repository: DividendRepository
    lateinit var settings: DividendsSortType
    var force: Boolean = false
    lateinit var events: EventSink

    override fun keyFor(state: CheckEntry): Any? = null

    override suspend fun load(params: DecoderHelper): Any {
        // The instrument is read once, so a null instrument sends a null number to the repository.
        val instru = instrument
        val result = runCatching {
            // If the key is not a String, the cast throws, and runCatching turns that into an
            // ErrorResult.
            val page = repository.fetchDividendHistory(
                instru?.number,
                params.key() as String?,
                settings,
                force,
                params.loadSize,
            )
            ResourceStrings(page.symbol, page.dividends)
        }
        // Cancellation is rethrown so coroutine cancellation still propagates rather than becoming
        // an error page.
        result.exceptionOrNull()?.let { err ->
            if (err is CancellationException) throw err
            events.onParams(AnalyticsEvent())
            AppUtils.createTag(this).d(err)
            // Other failures are returned, not thrown, so getOrThrow below only ever sees a success.
            return ErrorResult(err)
        }
        return result.getOrThrow()
    }
}
