package app.candles

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Расширение для CandleSeriesLoader: Загрузка свечей по диапазону дат
suspend fun CandleSeriesLoader.loadRangeCandles(
    timeframe: Int,
    symbol: String,
    isBid: Boolean,
    fromSec: Long,
    toSec: Long
): Any? {
    // Для таймфреймов от двух суток читаем напрямую из провайдера, без блокировок
    if (TimeUnit.MINUTES.toDays(timeframe.toLong()) > 1) return provider.readChunk(symbol, timeframe, isBid, fromSec, toSec)

    // toDays truncates, so only timeframes of 2880 minutes or more skip locking. A daily 1440
    // gives 1 and comes here.
    val task = Task2(timeframe, symbol, isBid)
    // The shared lock guards only creating the per-key Mutex, so each Task2 key gets exactly one.
    val taskLock = lock.withLock { cache.getOrPut(task) { Mutex() } }
    return taskLock.withLock {
        loadPeriodCandles(timeframe, fromSec, toSec, symbol, isBid)
    }
}
