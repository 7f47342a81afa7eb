package com.miralio.features.account.executionmode.impl.presetation.select.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography
import com.miralio.android.uikit.compose.widgets.commons.Icon
import com.miralio.android.uikit.compose.widgets.commons.Text
import com.miralio.android.uikit.compose.widgets.topbar.TopBar
import com.miralio.android.uikit.compose.widgets.topbar.TopBarBackIcon
import com.miralio.android.uikit.compose.widgets.topbar.TopBarIcon
import com.miralio.features.account.executionmode.impl.R
import com.miralio.features.account.executionmode.impl.presetation.select.viewmodels.SelectExecutionModeViewModel
import com.miralio.android.uikit.R as UiKitR

/**
 * Market and instant rows, the current one checked; tapping the other one selects and submits it.
 */
@Composable
internal fun SelectExecutionModeScreen(
    viewModel: SelectExecutionModeViewModel,
    executionMode: AccountExecutionMode,
    onBack: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Colors.background.default)
    ) {
        TopBar(
            title = stringResource(R.string.account_execution_mode),
            navigationIcon = { TopBarBackIcon(onClick = onBack) },
            actionsContent = { TopBarIcon(UiKitR.drawable.uikit_icon_info_circle, onClick = viewModel::openInformation) },
        )
        Column(modifier = Modifier.padding(top = 16.dp)) {
            modes.forEach { (mode, title) ->
                ExecutionModeRow(
                    title = title,
                    isChecked = mode == executionMode,
                    onClick = {
                        viewModel.select(mode)
                        viewModel.submit()
                    },
                )
            }
        }
    }
}

@Composable
private fun ExecutionModeRow(
    title: Int,
    isChecked: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = !isChecked, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, modifier = Modifier.weight(1f), style = NessyTypography.body1)
        if (isChecked) {
            Icon(UiKitR.drawable.uikit_icon_check, Colors.neutral.main)
        }
    }
}

private val modes = listOf(
    AccountExecutionMode.MARKET to R.string.account_execution_mode_market,
    AccountExecutionMode.INSTANT to R.string.account_execution_mode_instant,
)
