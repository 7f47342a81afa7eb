/*
 * Renders the trading-allocation block. First comes an inner padded Column holding the allocated
 * total and a caption. After it, TradingAllocationAccount is called once per account, directly in
 * the caller's ColumnScope. The caption switches to an empty-state string when there are no
 * accounts, and in that case no account rows follow. The account rows sit outside the inner
 * Column, so they get none of its 16 dp padding.
 */
package com.miralio.features.exd.impl.presentation.details.views.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography
import com.miralio.android.uikit.widgets.SensitiveText
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.features.exd.impl.R
import com.miralio.features.exd.impl.presentation.details.models.ContentExdDetailsScreenState

internal class TradingAllocationColumn(
    private val allocation: ContentExdDetailsScreenState.TradingAllocation,
    private val currency: String,
) {

    @Composable
    fun ColumnScope.render() {
        renderContent()
    }

    @Composable
    fun ColumnScope.renderContent() {
        // Only the total and the caption receive the 16 dp vertical padding. Top and Start are the
        // same as Column's defaults.
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SensitiveText(
                text = allocation.total.toMoneyFormatWithCurrency(currency),
                style = NessyTypography.h2,
                color = Colors.text.primary
            )
            // For example, accounts = [] picks the _empty resource, while a list of one or more
            // accounts picks the plain one.
            Text(
                text = stringResource(
                    if (allocation.accounts.isEmpty())
                        R.string.feature_exd_summary_allocated_on_your_accounts_empty
                    else
                        R.string.feature_exd_summary_allocated_on_your_accounts
                ),
                color = Colors.text.secondary,
                style = NessyTypography.body2
            )
        }
        // Rows appear in list order, and an empty list adds nothing here.
        allocation.accounts.forEach { account ->
            TradingAllocationAccount(account)
        }
    }
}
