/*
 * Keeps trading analytics events in a local cache table as JSON and uploads them in batches.
 * enqueueEvent converts an event, stores it and emits on syncSignal; TradingSyncAction, launched
 * from init, reacts to that signal and uploadPendingEvents sends up to 20 cached rows, then
 * deletes them. The mutex keeps two uploads from running at once, so one batch is not sent twice.
 */
package app.coroutines

import android.os.Build
import android.os.CancellationSignal
import app.analytics2.AnalyticsLogApi
import app.analytics2.AnalyticsLogApi.Event2
import app.analytics2.AnalyticsLogApi.EventBatch
import app.di3.ApiDependencies
import app.dispatchers.ThreadPoolDispatchers
import app.flow13.CoroutineDispatchers
import app.logging.Logger2
import app.common.events.FlowSourceAdapter
import app.common.events.ProfileManager
import app.entity.TradingEventUploadCacheEntity
import app.analytics10.AnalyticsEvent
import app.db.QueryCallable
import account.create.CreateAccountErrorHandler
import app.events.TradingEventsRepository
import app.formatting.formatDate
import app.profile.valueOrNull
import account.query.CandleRangeDao
import account.query.TradingEventsUploadCallable
import app.util.TimeFormat
import app.ui.order.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import app.dispatch11.w_2
import java.util.Date

class TradingEventsUploader(
    dispatchers: CoroutineDispatchers,
    val dao: CandleRangeDao,
    val api: AnalyticsLogApi,
    val profileManager: ProfileManager,
    val dataMapper: ApiDependencies
) : TradingEventsRepository {

    companion object {
        suspend fun uploadPendingEvents(uploader: TradingEventsUploader) {
            val dao = uploader.dao
            val mutex = uploader.mutex
            // Suspends instead of failing when another upload holds the lock.
            mutex.lock()
            try {
                // Reads up to 20 cached events, oldest first
                val query = w_2.a(1, "SELECT * FROM trading_events_upload_cache ORDER BY timestamp LIMIT ? ")
                query.P(1, 20)
                val signal = CancellationSignal()
                @Suppress("UNCHECKED_CAST")
                val list = w_2.e(dao.database, signal, QueryCallable(16, dao, query)) as List<TradingEventUploadCacheEntity>
                // An empty cache sends nothing, so no request goes out.
                if (list.isNotEmpty()) {
                    val gson = uploader.dataMapper.gson
                    val events = ArrayList<Event2>(list.size)
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val element = iterator.next()
                        val obj: Event2 = gson.fromJson(element.event, Event2::class.java)
                        events.add(obj)
                    }
                    // Rows are deleted only after this call returns, so if sending throws, the
                    // catch skips the deletes and the same rows are read again on the next run.
                    uploader.api.sendEvents(EventBatch(events))
                    // Uploaded events are removed from the local cache
                    for (entity in list) {
                        w_2.f(dao.database, TradingEventsUploadCallable(dao, entity, 1))
                    }
                }
            } catch (e: Throwable) {
                // A bad JSON row or failed request is only logged; the whole batch stays cached.
                uploader.errorReporter.logException(e)
            } finally {
                // Released in finally so a failed upload cannot block later ones.
                mutex.unlock()
            }
        }
    }

    val mutex: Mutex
    val errorReporter: Logger2
    val syncSignal: FlowSourceAdapter

    /**
     * The fields are set before launch because the launched coroutine reads them from this
     * uploader.
     */
    init {
        mutex = Mutex()
        errorReporter = AppUtils.createTag(this)
        syncSignal = FlowSourceAdapter()
        val ioDispatcher = (dispatchers as ThreadPoolDispatchers).io()
        // SupervisorJob keeps a failing child from cancelling the scope, and the handler logs
        // uncaught errors through errorReporter.
        val scope = CoroutineScope(SupervisorJob() + ioDispatcher + CreateAccountErrorHandler(errorReporter))
        scope.launch(block = TradingSyncAction(this))
        // This first emission makes events cached by an earlier run upload without waiting for a
        // new one.
        syncSignal.emit(Unit)
    }

    override suspend fun enqueueEvent(event: AnalyticsEvent) {
        val profile = valueOrNull(profileManager)
        // With no profile the event is dropped, not cached, since the id comes from the profile.
        profile ?: return

        val dateFormatter = dataMapper.dateFormatter
        val eventData = event.event
        val id = profile.id
        val deviceName: String = Build.DEVICE
        val accountNumber = eventData.accountNumber
        val timestamp = eventData.timestampMillis
        val source = eventData.source
        val type = eventData.type.value
        val level = eventData.level.value
        val detail = eventData.detail
        val message = eventData.message
        val name = eventData.name
        val properties = eventData.properties
        // A null serverTime stays null; otherwise both times are formatted as SERVER_DATE_TIME.
        val formattedServerTime =
            event.serverTime?.let { formatDate(dateFormatter, Date(it), TimeFormat.SERVER_DATE_TIME) }
        val stackTrace = eventData.getStackTrace()
        val apiEvent = Event2(
            id,
            formattedServerTime,
            formatDate(dateFormatter, Date(timestamp), TimeFormat.SERVER_DATE_TIME),
            accountNumber,
            source,
            type,
            level,
            detail,
            message,
            stackTrace,
            name,
            properties
        )

        val json = dataMapper.gson.toJson(apiEvent)
        // The raw timestamp is stored next to the JSON so the upload query can order rows by it.
        val entity = TradingEventUploadCacheEntity(json, timestamp, 0)
        w_2.f(dao.database, TradingEventsUploadCallable(dao, entity, 0))
        // Signals the sync flow that new data is waiting.
        syncSignal.emit(Unit)
    }

}
