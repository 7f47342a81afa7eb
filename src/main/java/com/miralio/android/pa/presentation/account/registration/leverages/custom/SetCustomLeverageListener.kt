/*
 * Parent fragment callback that applies a chosen custom leverage, suspending.
 */
package com.miralio.android.pa.presentation.account.registration.leverages.custom

public interface SetCustomLeverageListener {
    public suspend fun setCustomLeverage(leverage: Long)
}
