/*
 * Chooses how price alerts connect for an account. It combines a persisted opt-in flag, an
 * experiment's enabled state and server list, and, when needed, whether any old price alerts
 * exist. Once the flag has been stored, later calls return without fetching from the repository.
 */
package com.miralio.features.pricealert.impl.domain.usecases

import account4.AccountModel
import app.session2.ExperimentKey
import app.session2.SessionStore
import app.providers3.PriceAlertRepository
import app.pricealert.model.ConnectionMethod
import storage.StorageHolder
import javax.inject.Provider

class PriceAlertModeResolver(
    private val experimentManager: SessionStore,
    private val storage: StorageHolder,
    private val dataSource: Provider<PriceAlertRepository>,
) {

    suspend fun resolveMode(account: AccountModel): ConnectionMethod {
        val isTasksEnabled =
            storage.storage.contains("price_alert_tasks_enabled") &&
                storage.storage.getBoolean("price_alert_tasks_enabled", false)

        val experiment = experimentManager.saveToken(
            valueType = ExperimentKey.FEATURE_AUTOMATIONS_API,
        )
        val experimentData = if (experiment.payload == null) {
            null
        } else {
            experiment.parsePayload(DataServerTypeToken().type) as DataServer?
        }
        // True only when the experiment is enabled and its list holds "all" or the account's
        // server name. A missing payload or a missing list gives false.
        val isServerAllowed = experiment.isEnabled() && experimentData?.server?.any {
            it == "all" || it == account.server.name
        } ?: false



        // If the flag was set earlier but the server is now excluded, the result is Disabled. If
        // the experiment is off, the flag does not matter and the result falls through to
        // OldPriceAlerts below.
        if (isTasksEnabled && experiment.isEnabled() && !isServerAllowed) {
            return ConnectionMethod.Disabled
        }

        if (isServerAllowed && isTasksEnabled) {
            return ConnectionMethod.Tasks
        }

        if (!isServerAllowed) {
            return ConnectionMethod.OldPriceAlerts
        }

        val oldPriceAlerts = dataSource.get().getPriceAlerts("", null)


        // Tasks are switched on for good once no old price alerts are left
        return if (oldPriceAlerts.isEmpty()) {
            storage.storage.putBoolean("price_alert_tasks_enabled", true)
            ConnectionMethod.Tasks
        } else {
            ConnectionMethod.OldPriceAlerts
        }
    }
}
