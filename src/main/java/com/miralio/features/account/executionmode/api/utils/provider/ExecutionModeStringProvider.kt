package com.miralio.features.account.executionmode.api.utils.provider

import androidx.annotation.StringRes

/**
 * Every getter returns a string resource id, not the text itself.
 */
public interface ExecutionModeStringProvider {

    @StringRes
    public fun getAlertMt4(): Int

    @StringRes
    public fun getAlertOnlyInstant(): Int

    @StringRes
    public fun getAlertOnlyMarket(): Int
}
