/*
 * Contract for persisting the chosen FenveRen and reading it back.
 */
package com.miralio.tradingterminalswitcher.api

interface FenveRenStorage {
    fun saveSelectedTerminal(fenveRen: FenveRen)
    fun getSelectedTerminal(): FenveRen
}
