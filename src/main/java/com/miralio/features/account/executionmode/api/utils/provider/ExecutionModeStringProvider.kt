package com.miralio.features.account.executionmode.api.utils.provider

import androidx.annotation.StringRes

/**
 * Every property is a string resource id, not the text itself.
 */
public interface ExecutionModeStringProvider {

    @get:StringRes
    public val alertMt4: Int

    @get:StringRes
    public val alertOnlyInstant: Int

    @get:StringRes
    public val alertOnlyMarket: Int
}
