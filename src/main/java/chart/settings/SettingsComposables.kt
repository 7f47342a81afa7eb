/*
 * Builds the chart settings screen and the LazyListScope helpers that add its rows. SettingsScreen
 * wraps the settings content in the themed container and forwards each click callback unchanged.
 * settingItem, preferenceItem and sectionHeader each add one lazy item. Their keys carry distinct
 * prefixes, so a setting, a preference and a header that share a number never share a key.
 */
package chart.settings

import android.support.v4.media.session.a_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose5.AbstractValueDecoder
import androidx.compose.ui.res.painterResource
import app.exd.program.ProgramComposables
import app.order.ComposeHelpers
import app.typography.TextStyles
import app.ui.compose.Icon
import app.ui.compose.Text
import com.miralio.android.pa.R
import passcode.TabsLambda
import ripple.clickableWithRipple
import theme.host.ThemeHost
import ui.model2.ScreenUiState
import ui.model2.SettingsUiItem

@Composable
fun SettingsScreen(
    state: ScreenUiState,
    onSettingsItemClick: (SettingsUiItem) -> Unit,
    onChartClick: () -> Unit,
    onFormTypeClick: () -> Unit,
    onCandlePriceSourceClick: () -> Unit,
    onColorsClick: () -> Unit,
    onHeaderMenuClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    ComposeHelpers.ThemedContent {
        // Callbacks are passed by name, so their order here differing from SettingsScreen's
        // parameter list has no effect.
        ChartSettingsContentLambda(
            state = state,
            onSettingsItemClick = onSettingsItemClick,
            onChartClick = onChartClick,
            onCandlePriceSourceClick = onCandlePriceSourceClick,
            onColorsClick = onColorsClick,
            onFormTypeClick = onFormTypeClick,
            onHeaderMenuClick = onHeaderMenuClick,
            onBackClick = onBackClick,
        )
    }
}

fun LazyListScope.settingItem(
    item: SettingsUiItem,
    itemCount: Int,
    index: Int,
    onClick: () -> Unit,
) {
    // Lazy list keys must be unique, so two setting items with the same titleRes would clash. The
    // key stays stable for as long as the title resource does.
    item(
        key = "setting_" + item.titleRes,
    ) {
        // The background shape is computed from itemCount and index, so callers must pass the
        // total row count and this row's position. fillMaxWidth makes the background span the
        // whole row.
        Row(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .background(
                    color = ThemeHost.currentThemedColors().background.primary,
                    shape = a_2.t(itemCount, index),
                )
                .clickableWithRipple(
                    onClick = onClick,
                )
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all the width left after the check icon, and maxLines = 1
            // keeps long titles on a single line.
            Text(
                text = AbstractValueDecoder.getStringRes(value = item.titleRes),
                modifier = Modifier
                    .weight(weight = 1f)
                    .padding(vertical = 12.dp),
                color = ThemeHost.currentThemedColors().text.primary,
                maxLines = 1,
                style = TextStyles.button1,
            )
            // The icon appears only for the selected item and takes a fixed 24dp width.
            if (item.isSelected) {
                Icon(
                    painter = painterResource(
                        id = R.drawable.uikit_icon_check,
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(vertical = 10.dp)
                        .width(width = 24.dp),
                    tint = ThemeHost.currentThemedColors().text.primary,
                )
            }
        }
    }
}

fun LazyListScope.preferenceItem(
    index: Int,
    additionalPader: Int? = null,
    onClick: () -> Unit,
) {
    // This item is keyed by index alone, so each preference index may appear only once in the
    // list. additionalPader is passed through as given, null included.
    item(
        key = "pref_$index",
    ) {
        ChartSettingsRowLambda(
            index = index,
            additionalPader = additionalPader,
            onClick = onClick,
        )
    }
}

fun LazyListScope.sectionHeader(
    index: Int,
) {
    // This follows the same keying rule as preferenceItem, under its own prefix, so header and
    // preference indexes can overlap without clashing.
    item(
        key = "section_$index",
    ) {
        TabsLambda(
            index = index,
        )
    }
}

/**
 * The lambda is created once as a top-level value, so every use shares the same composable lambda
 * instance.
 */
val headerLambda = composableLambdaInstance(-879795665, false, ProgramComposables(6))
