/*
 * Declares a suspending, nullable maintenance-period lookup for a date; forceUpdate defaults to
 * false.
 */
package com.miralio.android.pa.api.repository.maintenance

import com.miralio.android.pa.api.model.MaintenancePeriod
import java.util.Date

interface MaintenanceRepository {

    suspend fun getPeriod(date: Date, forceUpdate: Boolean = false): MaintenancePeriod?

}
