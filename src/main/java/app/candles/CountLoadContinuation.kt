package app.candles

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Расширение для CandleSeriesLoader: Загрузка определенного количества свечей
suspend fun CandleSeriesLoader.loadCountCandles(
    timeframe: Int,
    symbol: String,
    isBid: Boolean,
    endSec: Long,
    amount: Int
): Any? {
    // Для таймфреймов от двух суток читаем напрямую из провайдера, без блокировок
    if (TimeUnit.MINUTES.toDays(timeframe.toLong()) > 1) return provider.readChunkSized(symbol, timeframe, isBid, endSec, amount)

    // Equal keys get the same Mutex as loadRangeCandles, because both use one cache.
    val taskLock = lock.withLock {
        val task = Task2(timeframe, symbol, isBid)
        cache.getOrPut(task) { Mutex() }
    }

    // The key's mutex is held for the whole load, while different keys load in parallel.
    return taskLock.withLock {
        loadCandles(timeframe, endSec, amount, symbol, isBid)
    }
}
