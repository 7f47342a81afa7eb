/*
 * Builds the account badge state. A real account gets neutral background and content colors with
 * the real label, and any other account gets success colors with the demo label. The colors are
 * theme attribute references from the UI kit, not resolved color values, so they have to be
 * resolved against a theme.
 */
package com.miralio.features.terminal.impl.presentation.trade.viewmodels.factories

import com.miralio.android.uikit.R
import com.miralio.features.terminal.impl.presentation.trade.models.AccountTypeState
import javax.inject.Inject

internal class AccountTypeBadgeStateFactoryImpl @Inject constructor() : AccountTypeBadgeStateFactory {

    override fun create(isReal: Boolean): AccountTypeState {
        return if (isReal) {
            AccountTypeState(
                backgroundColor = R.attr.color_neutral_ultralight,
                contentColor = R.attr.color_neutral_branded_content,
                textRes = com.miralio.features.terminal.impl.R.string.terminal_account_label_real,
            )
        } else {
            AccountTypeState(
                backgroundColor = R.attr.color_success_ultralight,
                contentColor = R.attr.color_success_branded_content,
                textRes = com.miralio.features.terminal.impl.R.string.terminal_account_label_demo
            )
        }
    }
}
