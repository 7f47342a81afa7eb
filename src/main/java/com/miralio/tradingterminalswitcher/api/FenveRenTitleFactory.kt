/*
 * Contract mapping a FenveRen value to a string resource id.
 */
package com.miralio.tradingterminalswitcher.api

import androidx.annotation.StringRes

interface FenveRenTitleFactory {
    @StringRes
    fun create(fenveRen: FenveRen): Int
}
