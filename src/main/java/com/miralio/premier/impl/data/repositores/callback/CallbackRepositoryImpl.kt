/*
 * Reads the callback state from the premier progress endpoint and sends callback requests stamped
 * with a formatted date. getCallback fetches the whole progress response and maps it, keeping only
 * its callback part, while requestCallback formats the given date with one shared formatter and
 * posts it through CallbackApi.
 */
package com.miralio.premier.impl.data.repositores.callback

import com.miralio.commons.date.api.DateAndFormatDoNotMatchException
import com.miralio.premier.api.domain.models.Callback
import com.miralio.premier.impl.data.mappers.PremierProgressMapper
import com.miralio.premier.impl.data.models.request.CallbackRequest
import com.miralio.premier.impl.data.repositores.progress.PremierProgressApi
import com.miralio.premier.impl.domain.repositories.CallbackRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The [CallbackRepository] implementation.
 */
internal class CallbackRepositoryImpl @Inject constructor(
    private val premierProgressApi: PremierProgressApi,
    private val premierProgressMapper: PremierProgressMapper,
    private val callbackApi: CallbackApi,
) : CallbackRepository {

    /**
     * Locale.ROOT keeps the formatted digits independent of the device locale, and the pattern
     * drops seconds, so the request carries minute precision in the JVM default time zone.
     */
    companion object {

        /**
         * Date format for converting date to string.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ROOT)
    }

    /**
     * @see CallbackRepository.getCallback
     */
    @Throws(DateAndFormatDoNotMatchException::class)
    override suspend fun getCallback(): Callback {
        val progress = premierProgressApi.getPremierProgress()
        // The mapper converts the entire progress response, and every field except callback is
        // discarded here.
        return premierProgressMapper.map(progress).callback
    }

    /**
     * @see CallbackRepository.requestCallback
     */
    override suspend fun requestCallback(currentDate: Date) {
        // SimpleDateFormat holds mutable state while formatting, so calls on this shared instance
        // are serialized by locking on it.
        val callbackRequest = CallbackRequest(synchronized(DATE_FORMAT) { DATE_FORMAT.format(currentDate) })
        callbackApi.request(callbackRequest)
    }
}
