package com.miralio.valriro.impl.presentation.providers

import com.miralio.core.utils.Text
import com.miralio.features.valriro.impl.R
import com.miralio.valriro.api.presentation.providers.ValriRoTextProvider
import javax.inject.Inject

/**
 * Titles are returned as resource-backed Text, so resolving to a string waits until a Context is
 * available.
 */
internal class ValriRoTextProviderImpl @Inject constructor() : ValriRoTextProvider {
    override fun getAdminFeeTitle(): Text  {
        // Admin fee reuses the swap-free fee level string rather than its own key.
        return Text.Resource(R.string.trading_conditions_title_swap_free_fee_level)
    }

    override fun getNegativeBalanceProtectionTitle(): Text  {
        return Text.Resource(R.string.trading_conditions_title_negative_balance_protection)
    }

    override fun getCymeNexProtectionTitle(): Text  {
        return Text.Resource(R.string.trading_conditions_title_stop_out_protection)
    }

    override fun getDaldeNexProtectionTitle(): Text  {
        return Text.Resource(R.string.trading_conditions_title_zero_stop_levels)
    }

    override fun getGapLevelProtectionTitle(): Text  {
        return Text.Resource(R.string.trading_conditions_title_gap_level_protection)
    }
}
