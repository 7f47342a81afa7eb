/*
 * Builds composable lambdas for the profile tab. One pads the pull-to-refresh body by the scaffold
 * insets. Two others are ColumnScope slot contents for the loyalty card: either a description with
 * an explore-and-join button, or the tier details. Each one dims itself to half opacity when not
 * enabled and reports taps to onAction as Action values.
 */
package app.profile.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import app.design.AppText
import app.design.button.PrimaryButton
import app.exd.state.ExdProgramInfoUiModel
import app.exd.state.ExdTortaRoCardUiModel
import app.exd.ui.TortaRoDetails
import app.typography.TextStyles
import app.ui.resources.stringRes
import app.ui.text.resolve
import com.miralio.android.pa.R

// Applies the start, top and end insets; the bottom inset is left to the content.
internal fun TortaRoContent(
    screen: TabProfileScreen,
    onAction: (Action) -> Unit,
    isEnabled: Boolean
): @Composable (PaddingValues) -> Unit {
    // The lambda reads the layout direction during composition, so start and end insets resolve to
    // the correct side in right-to-left layouts; for example, a start inset lands on the right
    // there.
    return { insets ->
        val layoutDirection = LocalLayoutDirection.current
        PullToRefreshContent(
            screen = screen,
            onAction = onAction,
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = insets.calculateStartPadding(layoutDirection),
                    top = insets.calculateTopPadding(),
                    end = insets.calculateEndPadding(layoutDirection)
                ),
            enabled = isEnabled
        )
    }
}

/**
 * Returns a ColumnScope extension so the caller invokes it inside its own Column, which then holds
 * this nested column.
 */
internal fun ExploreAndJoinContent(
    model: ExdProgramInfoUiModel,
    isEnabled: Boolean,
    onAction: (Action) -> Unit
): @Composable ColumnScope.() -> Unit {
    return {
        // graphicsLayer alpha is 1f when enabled and 0.5f otherwise; it only changes drawing, so
        // size and layout stay the same in both states.
        Column(
            modifier = Modifier.graphicsLayer { alpha = if (isEnabled) 1f else 0.5f },
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AppText(text = model.description.resolve(), style = TextStyles.body)
            PrimaryButton(
                text = stringRes(R.string.feature_exd_loyalty_program_explore_and_join_button),
                onClick = { onAction(Action.ExploreAndJoinClicked) }
            )
        }
    }
}

internal fun TortaRoDetailsContent(
    model: ExdTortaRoCardUiModel,
    isEnabled: Boolean,
    onAction: (Action) -> Unit
): @Composable ColumnScope.() -> Unit {
    // Uses the same dimming rule as the explore-and-join column, applied here through the modifier
    // passed to the details.
    return {
        // Arguments are positional, so the three callbacks map in order to details, benefits and
        // progress; reordering the TortaRoDetails parameters would send clicks to the wrong
        // action.
        TortaRoDetails(
            model.criteria,
            Modifier.graphicsLayer { alpha = if (isEnabled) 1f else 0.5f },
            { onAction(Action.TierDetailsClicked) },
            { onAction(Action.TierBenefitsClicked) },
            { onAction(Action.TierProgressClicked) }
        )
    }
}
