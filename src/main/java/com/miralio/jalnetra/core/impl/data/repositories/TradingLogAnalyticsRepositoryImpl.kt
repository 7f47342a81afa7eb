package com.miralio.jalnetra.core.impl.data.repositories

import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.api.repository.profile.getProfileOrNull
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.core.utils.coroutines.PublishMutableFlow
import com.miralio.storage.dao.TradingEventsUploadCacheDao
import com.miralio.jalnetra.core.api.Event
import com.miralio.jalnetra.core.api.data.repositories.TradingLogAnalyticsRepository
import com.miralio.jalnetra.core.impl.data.api.TradingLogApi
import com.miralio.jalnetra.core.impl.data.repositories.datamapper.DataMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Caches trading log events and uploads them in batches while a user profile is available.
 */
@Suppress("MagicNumber")
internal class TradingLogAnalyticsRepositoryImpl @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val dao: TradingEventsUploadCacheDao,
    private val api: TradingLogApi,
    private val profileManager: ProfileManager,
    private val dataMapper: DataMapper
) : TradingLogAnalyticsRepository {

    private val logger = Logger.get(this)

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, and uncaught exceptions go
     * to the logger's handler instead of crashing.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io + logger.createExceptionHandler())
    private val uploadTrigger = PublishMutableFlow<Unit>()
    private val uploadMutex = Mutex()

    init {
        @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
        /**
         * Starts the [uploadPendingEvents] in the background while the user is logged in.
         *
         * In addition to that, makes a request to upload data whenever new event enters
         * the repo and each 10 seconds.
         */
        scope.launch {

            // Shared across profile changes and never reset. Starting at 0 lets the first tick
            // after login pass at once.
            var lastUpdateTimeStamp = 0L

            profileManager.profileObservable
                .asFlow()
                .map { it.orNull() }
                .transformLatest { profile ->
                    if (profile == null) {
                        // Cancels the previous profile's ticker. The null is dropped by
                        // filterNotNull, so an upload already running is not cancelled by logout.
                        emitAll(flowOf(null))
                    }
                    else {
                        emitAll(
                            merge(
                                flow {
                                    // Ticks every TIMER_PERIOD while the launching scope is active
                                    while (isActive) {
                                        emit(Unit)
                                        delay(TIMER_PERIOD)
                                    }
                                },
                                uploadTrigger.asFlow()
                            )
                                .debounce {
                                    // A 0 timeout lets the tick pass at once. Any other tick is
                                    // held for DEBOUNCE_PERIOD, but the next tick comes within
                                    // TIMER_PERIOD and replaces it. So in practice a tick passes
                                    // only once 10 s have elapsed since the last one that passed.
                                    // For example, if one passes at t=0, the tick at t=3 s is
                                    // replaced at t=4 s, and the tick at t=10 s passes.
                                    val now = System.currentTimeMillis()
                                    val timeDelta = now - lastUpdateTimeStamp
                                    if (timeDelta >= DEBOUNCE_PERIOD) {
                                        lastUpdateTimeStamp = now
                                        0L
                                    }
                                    else {
                                        DEBOUNCE_PERIOD
                                    }
                                }
                                .map { profile }
                        )
                    }
                }
                .filterNotNull()
                .collectLatest {
                    /**
                     * [uploadMutex] prevents concurrent uploads while cache entries are being
                     * sent and removed.
                     *
                     * Failed uploads are logged and retried on a later tick.
                     */
                    uploadPendingEvents()
                }
        }

        requestUpload()
    }

    /**
     * Uploads up to [UPLOAD_EVENT_COUNT] pending events from the cache and removes them once sent.
     */
    @Suppress("TooGenericExceptionCaught")
    internal suspend fun uploadPendingEvents() {
        uploadMutex.withLock {
            try {
                // An empty cache sends no request.
                dao.list(UPLOAD_EVENT_COUNT)
                    .takeIf { it.isNotEmpty() }
                    ?.also {
                        api.sendEvents(
                            TradingLogApi.Events(
                                events = it.map { entity -> dataMapper.map(entity) }
                            )
                        )

                        // Entries are deleted only after sendEvents returns. If it throws, they
                        // stay cached for a later attempt.
                        it.forEach { entity -> dao.delete(entity) }
                    }
            }
            catch (t: Throwable) {
                logger.error(t)
            }
        }
    }

    /**
     * Adds [Event] to the cache.
     */
    override suspend fun addEvent(event: Event) {
        // Events that arrive while no profile is present are dropped, not cached.
        val userProfile = profileManager.getProfileOrNull() ?: return
        dao.add(dataMapper.map(event, userProfile))
        requestUpload()
    }

    /**
     * Requests next [uploadPendingEvents] iteration.
     */
    internal fun requestUpload() {
        uploadTrigger.sendValue(Unit)
    }

    private companion object {

        /**
         * Timer period (in ms.) at which the uploader tries to push pending events.
         */
        const val TIMER_PERIOD = 1000L

        /**
         * Minimum time (in ms.) between two upload attempts.
         */
        const val DEBOUNCE_PERIOD = 10000L

        /**
         * Defines amount of events being taken from the table and later uploaded at one request.
         */
        const val UPLOAD_EVENT_COUNT = 20

    }
}
