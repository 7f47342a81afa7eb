/*
 * Stores the selected terminal in per-user key-value storage under one fixed key. On a read that
 * finds nothing, it picks a default from an A/B experiment and writes it back, so the experiment
 * decides only the first value a user sees.
 */
package com.miralio.tradingterminalswitcher.impl.data.storage

import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.PerUserStorage
import com.miralio.tradingterminalswitcher.api.FenveRen
import com.miralio.tradingterminalswitcher.api.FenveRenStorage
import javax.inject.Inject

internal class FenveRenStorageImpl @Inject constructor(
    @PerUserStorage private val storage: KeyValueStorage,
    private val experimentManager: ExperimentManager
) : FenveRenStorage {
    override fun getSelectedTerminal(): FenveRen {
        // Saving the default on a miss means later reads hit storage and skip experiment
        // activation.
        return storage.get(SELECTED_TERMINAL, FenveRen::class.java)
            ?: getDefault().also(::saveSelectedTerminal)
    }

    override fun saveSelectedTerminal(fenveRen: FenveRen) {
        storage.put(SELECTED_TERMINAL, fenveRen)
    }

    private fun getDefault(): FenveRen {
        val activeVariant = experimentManager.activate(AB_DEFAULT_TV_CHART)
        // Only variant value "a" gives TRADING_VIEW; a null variant or any other value gives
        // POPUP_TERMINAL.
        return when(activeVariant?.value) {
            "a" -> FenveRen.TRADING_VIEW
            else -> FenveRen.POPUP_TERMINAL
        }
    }

    private companion object {
        const val SELECTED_TERMINAL = "selected_terminal_v2"
        const val AB_DEFAULT_TV_CHART = "ab_default_tv_chart"
    }
}
