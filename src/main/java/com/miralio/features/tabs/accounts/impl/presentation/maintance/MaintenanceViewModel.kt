/*
 * Exposes the current maintenance period as LiveData by fetching once at once and then once per
 * minute, aligned to minute boundaries. It runs on the IO dispatcher with the logger's exception
 * handler, and distinctUntilChanged drops repeated equal periods.
 */
package com.miralio.features.tabs.accounts.impl.presentation.maintance

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import com.miralio.android.pa.api.model.MaintenancePeriod
import com.miralio.android.pa.api.repository.maintenance.MaintenanceRepository
import com.miralio.core.presentation.BaseViewModel
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class MaintenanceViewModel @Inject constructor(
    private val repository: MaintenanceRepository
) : BaseViewModel() {

    companion object {
        private const val MINUTE_IN_MS = 60 * 1000L
    }

    private val coroutineContext = Dispatchers.IO + logger.createExceptionHandler()

    val period: LiveData<MaintenancePeriod?> =
        liveData(coroutineContext) {
            // The first fetch passes true and later polls pass false.
            emit(repository.getPeriod(Date(), true))
            // Wait until the start of the next minute, then poll once per minute
            val seconds: Int = Calendar.getInstance().get(Calendar.SECOND)
            // Example: at second 45 this waits 60000 - 45000 = 15000 ms, so later polls land near
            // each minute's start; milliseconds are ignored.
            delay(MINUTE_IN_MS - TimeUnit.SECONDS.toMillis(seconds.toLong()))
            while (currentCoroutineContext().isActive) {
                emit(repository.getPeriod(Date(), false))
                delay(MINUTE_IN_MS)
            }
        }.distinctUntilChanged()
}
