/*
 * Renders the available-reward block of the details screen into the caller's Column: the reward
 * amount in large type, then a full-width transfer button. Every value comes from the state given
 * at construction. The button's loading and enabled flags are read from state.transferButton, and
 * a tap is passed straight to onTransfer.
 */
package com.miralio.features.exd.impl.presentation.details.views.widgets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography
import com.miralio.android.uikit.compose.widgets.button.TextButton
import com.miralio.android.uikit.widgets.SensitiveText
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.features.exd.impl.R
import com.miralio.features.exd.impl.presentation.details.models.ContentExdDetailsScreenState

internal class AvailableRewardColumn(
    private val state: ContentExdDetailsScreenState,
    private val onTransfer: () -> Unit,
) {

    /**
     * render only delegates to renderContent. Both are ColumnScope extensions, so they can only be
     * called where a ColumnScope receiver is available, such as inside a Column's content lambda.
     */
    @Composable
    fun ColumnScope.render() = renderContent()

    @Composable
    fun ColumnScope.renderContent() {
        // The amount is formatted with the state's own currency and shown through SensitiveText.
        SensitiveText(
            text = state.availableRewardAmount.toMoneyFormatWithCurrency(state.currency),
            style = NessyTypography.h2,
            color = Colors.text.primary
        )
        TextButton(
            text = stringResource(R.string.feature_exd_summary_view_button_transfer),
            modifier = Modifier.fillMaxWidth(),
            loading = state.transferButton.isLoading,
            enabled = state.transferButton.isEnabled,
            onClick = onTransfer,
        )
    }
}
