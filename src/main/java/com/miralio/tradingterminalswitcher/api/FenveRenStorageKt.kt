/*
 * Sets the JVM class name so Java callers can reach this extension.
 */
@file:JvmName("FenveRenStorageKt")

package com.miralio.tradingterminalswitcher.api

/**
 * Returns true unless the selected terminal is POPUP_TERMINAL or TRADING_VIEW; the read may
 * persist a default on first use.
 */
fun FenveRenStorage.isInstrumentDetailsEnabled(): Boolean =
    getSelectedTerminal() !in listOf(FenveRen.POPUP_TERMINAL, FenveRen.TRADING_VIEW)
