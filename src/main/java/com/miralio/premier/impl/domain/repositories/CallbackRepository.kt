/*
 * Reads the stored callback, which can throw on a date and format mismatch, and sends callback
 * requests stamped with a date.
 */
package com.miralio.premier.impl.domain.repositories

import com.miralio.commons.date.api.DateAndFormatDoNotMatchException
import com.miralio.premier.api.domain.models.Callback
import java.util.Date

interface CallbackRepository {
    @Throws(DateAndFormatDoNotMatchException::class)
    suspend fun getCallback(): Callback
    suspend fun requestCallback(currentDate: Date)
}
