/*
 * Picks the chart terminal to use. A stored choice is reused only while it is one of the two
 * allowed terminals; otherwise a default comes from an experiment variant and a preference flag,
 * and that default is stored.
 */
package pricealert.domain

import app.session2.ExperimentKey
import app.experiments.ExperimentManager
import app.terminal.model.AccountPlatform
import app.storage.wrapper.StorageWrapper

/**
 * Используется для получения текущего терминала.
 */
class FenveRenResolver(
    private val experimentManager: ExperimentManager,
    private val getTradingTerminalsUseCase: PriceAlertLabelMapper,
    private val storage: StorageWrapper,
) {

    /**
     * Возвращаем либо сохраненный терминал, либо дефолтный в завивимости от конфигурации.
     */
    suspend fun getSelectedTerminal(): AccountPlatform {
        // Any other stored value falls through, and the newly resolved terminal is saved so later
        // calls reuse it.
        storage.preferences.get(AccountPlatform::class.java, "selected_terminal_v2")
            // Проверяем, что такой терминал не убран в конфигурации
            ?.takeIf { listOf(AccountPlatform.POPUP_TERMINAL, AccountPlatform.TRADING_VIEW).contains(it) }
            ?.let { return it }
        val terminal = resolveDefaultTerminal()
        storage.preferences.put(terminal, "selected_terminal_v2")
        return terminal
    }

    private suspend fun resolveDefaultTerminal(): AccountPlatform {
        val variant = experimentManager.getVariant(ExperimentKey.DEFAULT_TV_CHART)
        // Flag off with any variant other than "a" gives the popup terminal; flag on or variant
        // "a" gives trading view.
        return if (!storage.preferences.getBoolean("exot_terminals_enabled", false) && variant.value != "a") {
            AccountPlatform.POPUP_TERMINAL
        } else {
            AccountPlatform.TRADING_VIEW
        }
    }
}
