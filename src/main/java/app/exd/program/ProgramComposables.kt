/*
 * Collects layout helpers and small composables for the exd program screens. Of the three measure
 * functions, one passes constraints through unchanged. The other two widen the child by twice
 * ExtraSpace on one axis and report the smaller size, so the content bleeds past its parent. The
 * composables emit fixed-size IconBox blocks, themed text or nothing, reading colors from
 * ThemeHost during composition.
 */
package app.exd.program

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import colors.ColorPair
import colorpair.StatefulColors
import com.miralio.android.pa.R
import sheet.BottomSheets
import spacing.ExtraSpace
import theme.host.ThemeHost
import app.typography.TextStyles
import app.exd.ui.SettingsSections
import widgets.ComposeHelpers as ZoneComposeHelpers

/**
 * Reads LocalTransitionFlag separately at each call site inside composed. The remembered offset
 * lambda returns IntOffset.Zero for either flag value, so the modified content is not moved.
 */
fun Modifier.composedInset(): Modifier = composed {
    val flag = LocalTransitionFlag.current
    // Rebuilt only when the flag changes.
    val block: Density.() -> IntOffset = remember(flag) { { IntOffset.Zero } }
    offset(block)
}

internal fun MeasureScope.measureUnchanged(measurable: Measurable, constraints: Constraints): MeasureResult {
    val placeable = measurable.measure(constraints)
    // Reports the child's own size, places the child at the origin and adds no rulers.
    return layout(placeable.width, placeable.height, rulers = {}) { placeable.place(0, 0) }
}

// Measures wider by the extra space on both sides and reports the width without it.
internal fun MeasureScope.measureWithHorizontalExtraSpace(measurable: Measurable, constraints: Constraints): MeasureResult {
    // Example: with extra at 12 px and a max width of 300, the child may measure up to 324. The
    // layout then reports 300 and places the child at x = -12, so 12 px spill over each side.
    val extra = ExtraSpace.horizontal.roundToPx()
    val doubled = extra * 2
    val placeable = measurable.measure(constraints.offset(horizontal = doubled))
    return layout(placeable.width - doubled, placeable.height) { placeable.place(-extra, 0) }
}

// Measures taller by the extra space on both sides and reports the height without it.
internal fun MeasureScope.measureWithVerticalExtraSpace(measurable: Measurable, constraints: Constraints): MeasureResult {
    // Same arithmetic on the vertical axis: the child is shifted up by one extra, and the reported
    // height drops by two extras.
    val extra = ExtraSpace.vertical.roundToPx()
    val doubled = extra * 2
    val placeable = measurable.measure(constraints.offset(vertical = doubled))
    return layout(placeable.width, placeable.height - doubled) { placeable.place(0, -extra) }
}

@Composable
internal fun ColumnScope.BottomSheetBody() {
    // Only forwards to BottomSheets.SheetContent within the column.
    BottomSheets.SheetContent()
}

/**
 * Emits no content, so the row slot it fills stays empty.
 */
@Composable
internal fun RowScope.TopBarActions() {
}

@Composable
internal fun RowScope.EmptyRowContent() {
}

@Composable
internal fun LazyItemScope.ChartSettingsPrefsDesc() {
    // Caption in the theme's secondary text color, inset 32 dp left and right and 8 dp top and
    // bottom.
    Text(
        text = stringResource(R.string.chart_settings_view_chart_prefs_desc),
        color = ThemeHost.currentThemedColors().text.secondary,
        style = TextStyles.caption1,
        modifier = Modifier.padding(horizontal = 32.dp, vertical = 8.dp)
    )
}

@Composable
internal fun ColumnScope.ProgramCardShortColumn() {
    // Two IconBox blocks, laid out by the enclosing Column. Sizes are given as width by height in
    // dp.
    SettingsSections.IconBox(modifier = Modifier.size(102.dp, 26.dp))
    SettingsSections.IconBox(modifier = Modifier.size(124.dp, 16.dp))
}

@Composable
internal fun ColumnScope.ProgramCardColumn() {
    SettingsSections.IconBox(modifier = Modifier.size(128.dp, 24.dp))
    SettingsSections.IconBox(modifier = Modifier.size(200.dp, 16.dp))
    SettingsSections.IconBox(modifier = Modifier.size(100.dp, 16.dp))
}

@Composable
internal fun ColumnScope.ProgramCardBody() {
    // If each box takes its given size, the content is 24+4+32+16+40 = 116 dp tall, and the 16 dp
    // padding on each side brings that to 148 dp.
    Column(modifier = Modifier.padding(16.dp)) {
        SettingsSections.IconBox(modifier = Modifier.size(120.dp, 24.dp))
        Spacer(modifier = Modifier.height(4.dp))
        SettingsSections.IconBox(modifier = Modifier.size(100.dp, 32.dp))
        Spacer(modifier = Modifier.height(16.dp))
        SettingsSections.IconBox(modifier = Modifier.size(180.dp, 40.dp))
    }
}

@Composable
internal fun RowScope.ProgramNotVerifiedText() {
    // Fixed label in attention colors. The container color fills both values of the ColorPair, and
    // 8 dp of end padding separates the label from what follows it.
    ZoneComposeHelpers.TextWithColors(
        text = "Not verified",
        colors = StatefulColors(
            content = ThemeHost.currentThemedColors().attention.content,
            background = ThemeHost.currentThemedColors().attention.container.let { ColorPair(it, it) }
        ),
        modifier = Modifier.padding(end = 8.dp)
    )
}
