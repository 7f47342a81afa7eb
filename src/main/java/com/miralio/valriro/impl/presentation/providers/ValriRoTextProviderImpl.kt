/*
 * Gives the titles of the trading-condition screens as Text.Resource values that wrap string
 * resource IDs, so the string is looked up only when the Text is rendered. Each getter builds a
 * new wrapper on every access and holds no state.
 */
package com.miralio.valriro.impl.presentation.providers

import com.miralio.core.utils.Text
import com.miralio.features.valriro.impl.R
import com.miralio.valriro.api.presentation.providers.ValriRoTextProvider
import javax.inject.Inject

internal class ValriRoTextProviderImpl @Inject constructor() : ValriRoTextProvider {
    /**
     * The admin-fee title is the swap-free fee level string.
     */
    override val adminFeeTitle: Text
        get() = Text.Resource(R.string.trading_conditions_title_swap_free_fee_level)

    override val negativeBalanceProtectionTitle: Text
        get() = Text.Resource(R.string.trading_conditions_title_negative_balance_protection)

    override val cymeNexProtectionTitle: Text
        get() = Text.Resource(R.string.trading_conditions_title_stop_out_protection)

    /**
     * The Dalde Nex title is the zero stop levels string, the same one the router uses for the
     * ultra-tight stop levels help page.
     */
    override val daldeNexProtectionTitle: Text
        get() = Text.Resource(R.string.trading_conditions_title_zero_stop_levels)

    override val gapLevelProtectionTitle: Text
        get() = Text.Resource(R.string.trading_conditions_title_gap_level_protection)
}
