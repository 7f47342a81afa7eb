/*
 * Holds two theme attribute references for the background and content colours, plus a string
 * resource for the text.
 */
package com.miralio.features.terminal.impl.presentation.trade.models

import androidx.annotation.AttrRes
import androidx.annotation.StringRes

data class AccountTypeState(
    @AttrRes val backgroundColor: Int,
    @AttrRes val contentColor: Int,
    @StringRes val textRes: Int
)
