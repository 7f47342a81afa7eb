/*
 * Shows a round chevron-down button, optionally with a badge, that scales in and out, and works
 * out from a lazy list's scroll position when the button should show. ScrollBackButton passes the
 * icon and badge to ScrollBackMeasurePolicy, which stacks them so that they overlap by
 * itemSpacing. rememberIsScrollBackVisible gives the Boolean State that callers pass as visible.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.R
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.utils.rememberInteractionSource
import com.miralio.android.uikit.compose.utils.rememberRippleIndication
import com.miralio.android.uikit.compose.widgets.badge.Badge
import com.miralio.android.uikit.widgets.badge.BadgeModel

/**
 * Overlap used by ScrollBackMeasurePolicy, so the badge's bottom edge sits this far below the
 * icon's top edge.
 */
internal val itemSpacing = 10.dp

@Composable
internal fun ScrollBackButton(
    visible: Boolean,
    badge: BadgeModel?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Scales the whole button from and to a point when visible flips, and modifier is applied to
    // this wrapper.
    AnimatedVisibility(
        visible = visible,
        enter = scaleIn(),
        exit = scaleOut(),
        modifier = modifier,
    ) {
        // The policy places the first child lowest, so the icon is the base and the badge overlaps
        // its top.
        Layout(
            content = {
                Icon(
                    painter = painterResource(R.drawable.uikit_icon_chevron_down),
                    contentDescription = "ScrollBack button icon",
                    modifier = Modifier
                        .size(32.dp)
                        .shadow(
                            elevation = 8.dp,
                            shape = CircleShape,
                        )
                        .background(
                            color = Colors.background.paper,
                            shape = CircleShape,
                        )
                        .border(
                            width = 1.dp,
                            color = Colors.other.outlinedBorder,
                            shape = CircleShape,
                        )
                        .clickable(
                            interactionSource = rememberInteractionSource(),
                            indication = rememberRippleIndication(),
                            onClick = onClick,
                        )
                        .padding(8.dp),
                )

                if (badge != null) {
                    // Without a badge, the layout holds only the 32dp icon.
                    Badge(
                        badge = badge,
                        backgroundColor = Colors.info.contrast,
                        textColor = Colors.info.main,
                    )
                }
            },
            measurePolicy = ScrollBackMeasurePolicy,
        )
    }
}

/**
 * A derived State makes readers recompose only when visibility flips, not on every scrolled pixel.
 */
@Composable
internal fun rememberIsScrollBackVisible(listState: LazyListState): State<Boolean> {
    val appearAfterScrollPx = with(LocalDensity.current) {
        72.dp.roundToPx()
    }
    // Built once with no keys, so it keeps the listState and threshold captured at first
    // composition.
    val isScrollBackVisible = remember {
        derivedStateOf {
            // Shown from index 2 on, or when item 0 or 1 is scrolled past 72dp. At density 1,
            // index 1 with offset 100px shows it, while offset 50px does not.
            listState.firstVisibleItemIndex > 1 ||
                listState.firstVisibleItemScrollOffset > appearAfterScrollPx
        }
    }

    return isScrollBackVisible
}
