/*
 * Collects free helper functions: forwarders to analytics and telemetry, hash combiners, string
 * concatenation, a heartbeat bound to a socket's state flow, and a candle-range merge.
 * syncCandleRanges reads neighbouring stored ranges, folds them with the new one into a single row
 * and swaps them inside one transaction. attachHeartbeat locks on the Heartbeat object, so a
 * second attach returns while a collection is still active.
 */
package account.query

import analytics5.ClassLoaderHolder
import app.analytics11.Plugin
import app.async.catch
import app.async.dispatchIn
import app.async.multiAction
import app.async.onCompletionWith
import app.async.toHotSharedFlow
import app.dispatch11.withTransaction
import app.dispatch5.LayerProperties
import app.entity.CandleRangeEntity
import app.handlers.WebSocketClient
import app.heartbeat.Heartbeat
import app.security.ui.MultiUseHolder
import app.telemetry.span.Scope2
import app.telemetry.span.SpanStatus
import datasource.HeartbeatDataSource
import java.util.Date
import kotlin.math.max
import kotlin.math.min

fun trackAmplitude(amplitudePlugin: Plugin, amplitude: ClassLoaderHolder) {
    amplitudePlugin.track(amplitude)
}

fun attachHeartbeat(viewModel: Heartbeat, baseProvider: WebSocketClient, heartbeatDataSource: HeartbeatDataSource) {
    // Holding the monitor makes the handle check and the assignment below a single step; without
    // it, two callers could both see no active handle.
    synchronized(viewModel) {
        viewModel.tag.log("heartbeat ${baseProvider.tag} attach")
        // A null or inactive handle falls through, and a new collection replaces it.
        if (viewModel.handle?.isActive() == true) {
            return
        }
        val multiUseController = MultiUseHolder(viewModel.scopes, heartbeatDataSource, viewModel.nowDateFactory)
        viewModel.handle = baseProvider.stateFlow.toHotSharedFlow().multiAction {
            // The multiAction block sets the date provider from loadServerTime before calling
            // start on the controller.
            viewModel.nowDateProvider.setSystemTime(multiUseController.loadServerTime())
            multiUseController.start()
        }.onCompletionWith {
            viewModel.tag.log("heartbeat ${baseProvider.tag} detach")
            multiUseController.stop()
        }.catch {
            viewModel.tag.warn("connection down")
        }.dispatchIn(viewModel.scopes.scope())
    }
}

fun reportStatus(
    telemetryManager: Scope2,
    status: SpanStatus = SpanStatus.Success,
    dateProvider: Date? = null
) {
    telemetryManager.addBreadcrumb(status, dateProvider)
}

fun combineHash(seed: Int, current: Int, other: LayerProperties): Int {
    // Example: seed 1, other hashing to 4 and current 31 gives (1 + 4) * 31 = 155; Int overflow
    // wraps.
    return (seed + other.hashCode()) * current
}

fun combineStringHash(current: String, seed: Int, other: Int): Int {
    // Same shape with the string's hash; an other of 0 makes the result 0 whatever the string.
    return (seed + current.hashCode()) * other
}

fun concatStrings(
    tabId: String?,
    cdPlacementId: String?,
    platformTabId: String?,
    symbolName: String,
    type: String?
): StringBuilder {
    // StringBuilder.append of a null String writes the text null, so null arguments appear as that
    // word.
    return StringBuilder().append(tabId).apply {
        append(cdPlacementId)
        append(platformTabId)
        append(symbolName)
        append(type)
    }
}

suspend fun syncCandleRanges(dao: CandleDaoImpl, candleRange: CandleRangeEntity) {
    // Converts timeframe from minutes to milliseconds; for example, timeframe 5 gives 5 * 60 *
    // 1000 = 300000.
    val timeOffsetMillis = candleRange.timeframe * 60 * 1000L

    // The window is widened by one timeframe on each side, so ranges that touch or sit one candle
    // away are also found and merged.
    val ranges = dao.queryRanges(
        candleRange.symbol,
        candleRange.timeframe,
        candleRange.accountType,
        candleRange.serverType,
        candleRange.isBidPrice,
        candleRange.begin - timeOffsetMillis,
        candleRange.end + timeOffsetMillis
    )

    // When no neighbours are found, the input row is inserted unchanged.
    var result: CandleRangeEntity = candleRange

    if (ranges.isNotEmpty()) {
        // begin comes from first() and end from last(), which relies on the rows coming back
        // ordered; stored 100..200 with new 150..300 gives 100..300.
        val startMs = min(ranges.first().begin, candleRange.begin)
        val endMs = max(ranges.last().end, candleRange.end)

        result = CandleRangeEntity(
            id = candleRange.id,
            begin = startMs,
            end = endMs,
            symbol = candleRange.symbol,
            timeframe = candleRange.timeframe,
            accountType = candleRange.accountType,
            serverType = candleRange.serverType,
            isBidPrice = candleRange.isBidPrice
        )
    }

    // The old ranges are deleted and the merged row is inserted in one transaction. The merged row
    // keeps candleRange.id.
    dao.database.withTransaction {
        ranges.forEach { range ->
            dao.delete.handle(range)
        }
        dao.insert.insert(result)
    }
}
