/*
 * Builds a loyalty-tier screen whose header collapses as content scrolls and whose tier pages can
 * be swiped. TierScreenScaffold stacks a background, the tier pages, a hidden measurer and the top
 * title section in one Box, in that drawing order. These pieces share two values.
 * CollapsingState's progress runs from 0 (fully expanded) to 1 (fully collapsed) and drives fades,
 * text-style interpolation, page height and background parallax. The remembered topBarMaxHeight
 * only ever grows: every TierPageBody raises it to its own full stacked height, including the
 * off-screen bodies that TierHeaderMeasurer measures for the widest and tallest tiers.
 */
package app.loyalty.tiers

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.lerp
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import appearance.ThemeOverride
import card.TierCard
import collapsing.CollapsingState
import com.miralio.android.pa.R
import components.PagerIndicator
import components.TopAppBarScrollBehavior
import criteria.TierCriteriaList
import design.RemoteImage
import design.SystemBarsAppearance
import haze.HazeState
import hazeeffect.hazeSource
import io.sentry.config.a_2
import kotlin.math.roundToInt
import loyalty.AldaRioState
import app.account.events.TierUiModel
import loyalty.TiersAction
import app.loyalty2.TierStatus
import theme.AppTheme
import tieranimation.TierAnimation
import topbar.TopBar
import topbar.TopBarBackButton
import typography.AppTypography

/**
 * Places the title centred over a TopBar that has an empty title and only a back button.
 * titleAlpha is read inside graphicsLayer, so a change redraws the title without recomposing it.
 * The scaffold passes the collapse progress, so the title appears as the header collapses.
 * TierPageBody uses the default of 1f, where the section serves as a block at the top of the
 * stacked content.
 */
@Composable
fun TiersAndBenefitsSection(
    modifier: Modifier = Modifier,
    onAction: (TiersAction) -> Unit = {},
    titleAlpha: () -> Float = { 1f },
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        TopBar(
            title = "",
            modifier = Modifier,
            navigationIcon = { TopBarBackButton(onAction = onAction) },
            actions = {},
        )
        Text(
            text = stringResource(R.string.feature_exd_loyalty_tiers_and_benefits),
            modifier = Modifier.graphicsLayer { alpha = titleAlpha() },
            style = AppTypography.title,
        )
    }
}

/**
 * Draws the current page and its two neighbours by hand, shifting each by the pager's offset
 * fraction instead of using a pager layout. For example, with an offset of 0.25, a width of 1000
 * and a left-to-right layout, the current page moves to -250, the next page to 750 and the
 * previous page to -1250.
 */
@Composable
fun PagesContent(
    state: AldaRioState,
    collapsingState: CollapsingState,
    pagerState: PagerState,
    hazeState: HazeState,
    topBarMaxHeight: MutableIntState,
    modifier: Modifier = Modifier,
) {
    Box {
        // Pages slide in the opposite direction for right-to-left layouts
        val direction = if (LocalLayoutDirection.current == LayoutDirection.Rtl) -1 else 1
        val tiers = state.tiers
        // Requires state.tiers to contain pagerState.currentPage; an empty list would throw here.
        TierPageBody(
            collapsingState = collapsingState,
            tier = tiers[pagerState.currentPage],
            hazeState = hazeState,
            topBarMaxHeight = topBarMaxHeight,
            modifier = Modifier.graphicsLayer {
                translationX = -pagerState.currentPageOffsetFraction * size.width * direction
            },
        )
        // getOrNull leaves out the neighbour at either end of the list, so the first page has no
        // previous page and the last page has no next page.
        tiers.getOrNull(pagerState.currentPage + 1)?.let { nextTier ->
            TierPageBody(
                collapsingState = collapsingState,
                tier = nextTier,
                hazeState = hazeState,
                topBarMaxHeight = topBarMaxHeight,
                modifier = Modifier.graphicsLayer {
                    translationX = (1f - pagerState.currentPageOffsetFraction) * size.width * direction
                },
            )
        }
        tiers.getOrNull(pagerState.currentPage - 1)?.let { previousTier ->
            TierPageBody(
                collapsingState = collapsingState,
                tier = previousTier,
                hazeState = hazeState,
                topBarMaxHeight = topBarMaxHeight,
                modifier = Modifier.graphicsLayer {
                    translationX = (-1f - pagerState.currentPageOffsetFraction) * size.width * direction
                },
            )
        }
    }
}

@Composable
fun TierScreenScaffold(
    state: AldaRioState,
    scrollBehavior: TopAppBarScrollBehavior,
    collapsingState: CollapsingState,
    pagerState: PagerState,
    hazeState: HazeState,
    onAction: (TiersAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts at 0 and is only raised by measure passes, never lowered, so it holds the largest
    // full header height measured so far.
    val topBarMaxHeight = remember { mutableIntStateOf(0) }
    SystemBarsAppearance(true)
    ThemeOverride(true) {
        // Connects the scroll behaviour to nested scroll events from the children, so scrolling
        // inside the pages reaches it.
        Box(modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection)) {
            TiersBackground(
                state = state,
                collapsingState = collapsingState,
                pagerState = pagerState,
                hazeState = hazeState,
            )
            PagesContent(
                state = state,
                collapsingState = collapsingState,
                pagerState = pagerState,
                hazeState = hazeState,
                topBarMaxHeight = topBarMaxHeight,
            )
            // Measured but never drawn; it exists only to push topBarMaxHeight up to the tallest
            // tier's header.
            TierHeaderMeasurer(
                state = state,
                topBarMaxHeight = topBarMaxHeight,
                collapsingState = collapsingState,
            )
            // The title's alpha follows the collapse progress: it is invisible when expanded and
            // fully shown when collapsed.
            TiersAndBenefitsSection(
                onAction = onAction,
                titleAlpha = { collapsingState.progress.floatValue },
            )
        }
    }
}

/**
 * Draws the current tier's artwork behind the pages at the collapsing height and registers it as
 * the haze source. As the header collapses, the offset lifts it by half the collapsed distance.
 * For example, a height of 800 px at progress 0.5 gives y = -200.
 */
@Composable
fun TiersBackground(
    state: AldaRioState,
    collapsingState: CollapsingState,
    pagerState: PagerState,
    hazeState: HazeState,
    modifier: Modifier = Modifier,
) {
    val tier = state.tiers[pagerState.currentPage]
    // collapsingState.height is in pixels and is converted to dp for the height modifier.
    val height = with(LocalDensity.current) { collapsingState.height.floatValue.toDp() }
    val backgroundColor = a_2.J(tier.style, AppTheme.colors.background.primary)
    Box(
        modifier = Modifier
            .offset {
                IntOffset(
                    x = 0,
                    y = -(collapsingState.height.floatValue * collapsingState.progress.floatValue / 2f).roundToInt(),
                )
            }
            .background(backgroundColor)
            .hazeSource(hazeState)
            .fillMaxWidth()
            .height(height),
    ) {
        // Cross-fades the artwork whenever the current page's tier changes, comparing the old and
        // new tier values.
        AnimatedContent(
            targetState = tier,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
        ) { targetTier ->
            TierArtwork(tier = targetTier, isPlaying = true)
        }
    }
}

/**
 * Fills the box with the cropped image and overlays the animation on top. Either can be absent, so
 * the box can hold both, one or neither.
 */
@Composable
fun TierArtwork(
    tier: TierUiModel,
    modifier: Modifier = Modifier,
    isPlaying: Boolean,
) {
    Box {
        tier.image?.let { image ->
            RemoteImage(
                image,
                AppTheme.colors.text.primary,
                Modifier.fillMaxSize(),
                ContentScale.Crop,
            )
        }
        tier.animation?.let { animation ->
            TierAnimation(animation, isPlaying = isPlaying)
        }
    }
}

/**
 * Chooses the card body by tier status. Passed tiers and current tiers without criteria get a
 * centred caption, while current tiers with criteria and next tiers get the criteria list.
 */
@Composable
fun BoxScope.TierCardStatusText(tier: TierUiModel) {
    when (tier.tierStatus) {
        TierStatus.Passed -> Text(
            text = stringResource(R.string.feature_exd_loyalty_program_tiers_card_passed),
            modifier = Modifier.align(Alignment.Center),
            color = AppTheme.colors.text.primary,
            style = AppTypography.caption,
        )
        TierStatus.Current -> if (tier.criteria.criteria.isNotEmpty()) {
            TierCriteriaList(tier.criteria)
        } else {
            Text(
                text = stringResource(R.string.feature_exd_loyalty_program_tiers_card_first),
                modifier = Modifier.align(Alignment.Center),
                color = AppTheme.colors.text.primary,
                style = AppTypography.caption,
            )
        }
        TierStatus.Next -> TierCriteriaList(tier.criteria)
        // For example, with two unmet criteria A and B, the text becomes the locked string
        // followed by "\nA\nB". Met criteria are filtered out.
        TierStatus.Locked -> {
            // Lists the criteria that are still missing for a locked tier
            val text = stringResource(R.string.feature_exd_loyalty_program_tiers_card_locked) +
                tier.criteria.criteria
                    .filter { !it.isCompleted }
                    .joinToString(separator = "\n", prefix = "\n") { it.title }
            Text(
                text = text,
                modifier = Modifier.align(Alignment.Center),
                color = AppTheme.colors.text.primary,
                style = AppTypography.caption,
            )
        }
    }
}

/**
 * Wraps the status text in a TierCard with 16 dp of top padding. The haze state passes through
 * unchanged, and TierHeaderMeasurer passes null for it.
 */
@Composable
fun TierBenefitsList(
    tier: TierUiModel,
    modifier: Modifier,
    onClick: () -> Unit,
    hazeState: HazeState?,
) {
    TierCard(
        tier.style,
        modifier.padding(top = 16.dp),
        hazeState,
        onClick,
    ) {
        TierCardStatusText(tier)
    }
}

/**
 * Stacks the page's eight slots vertically and shrinks the total height by the collapse progress.
 * It emits the tier name three times: in the expanded style, in the collapsed style and in a style
 * interpolated between the two. All three are stacked together, so the full height always includes
 * both end styles.
 */
@Composable
fun TierPageBody(
    collapsingState: CollapsingState,
    tier: TierUiModel,
    hazeState: HazeState?,
    topBarMaxHeight: MutableIntState,
    modifier: Modifier = Modifier,
) {
    // Shared by the status and active-until labels; both fade out as the header collapses.
    val fadingModifier = Modifier.graphicsLayer { alpha = 1f - collapsingState.progress.floatValue }
    // Default Constraints have no bounds; after copy below, children are bounded in width by the
    // parent and unbounded in height.
    val looseConstraints = Constraints()
    val expandedStyle = AppTypography.largeTitle
    val collapsedStyle = AppTypography.title
    // Reads progress during composition, so this body recomposes as the header collapses and the
    // middle name label moves between the two styles.
    val animatedStyle = lerp(expandedStyle, collapsedStyle, collapsingState.progress.floatValue)
    Layout(
        content = {
            Box(Modifier.statusBarsPadding())
            TiersAndBenefitsSection()
            TierNameLabel(tier, expandedStyle)
            TierNameLabel(tier, collapsedStyle)
            TierNameLabel(tier, animatedStyle)
            TierStatusLabel(tier, fadingModifier)
            TierBenefitsList(
                tier = tier,
                modifier = Modifier.padding(horizontal = 16.dp),
                onClick = { collapsingState.expand() },
                hazeState = hazeState,
            )
            ActiveUntilLabel(tier, fadingModifier)
        },
        modifier = modifier,
        measurePolicy = remember(topBarMaxHeight, collapsingState) {
            MeasurePolicy { measurables, constraints ->
                val placeables = measurables.map {
                    it.measure(looseConstraints.copy(maxWidth = constraints.maxWidth))
                }
                val fullHeight = placeables.sumOf { it.height }
                // Raises the shared maximum but never lowers it, so the hidden measurer's taller
                // tiers keep their value.
                topBarMaxHeight.intValue = maxOf(topBarMaxHeight.intValue, fullHeight)
                // For example, a full height of 600 at progress 0.25 gives 450, and progress 1
                // gives 0.
                val height = (fullHeight * (1f - collapsingState.progress.floatValue)).roundToInt()
                layout(constraints.maxWidth, height) {
                    // Places children one below another in content order. The x offset is 0, so
                    // placeRelative gives the same position in both layout directions.
                    var y = 0
                    placeables.forEach { placeable ->
                        placeable.placeRelative(0, y)
                        y += placeable.height
                    }
                }
            }
        },
    )
}

/**
 * Composes two extra page bodies in a box that reports zero size and places nothing. Their measure
 * pass still updates topBarMaxHeight for the tier with the longest name and the tier with the most
 * criteria, even when neither is on screen.
 */
@Composable
fun TierHeaderMeasurer(
    state: AldaRioState,
    topBarMaxHeight: MutableIntState,
    collapsingState: CollapsingState,
) {
    // maxByOrNull gives null for an empty list and the first tier on a tie; the result is
    // recomputed only when the list changes.
    val longestNameTier by remember(state.tiers) {
        derivedStateOf { state.tiers.maxByOrNull { it.name.length } }
    }
    val mostCriteriaTier by remember(state.tiers) {
        derivedStateOf { state.tiers.maxByOrNull { it.criteria.criteria.size } }
    }
    // Measures the content with the incoming constraints but reports 0×0 and places nothing, so
    // the content affects measurement only.
    Box(Modifier.layout { measurable, constraints -> measurable.measure(constraints); layout(0, 0) {} }) {
        longestNameTier?.let { tier ->
            TierPageBody(
                collapsingState = collapsingState,
                tier = tier,
                hazeState = null,
                topBarMaxHeight = topBarMaxHeight,
            )
        }
        mostCriteriaTier?.let { tier ->
            TierPageBody(
                collapsingState = collapsingState,
                tier = tier,
                hazeState = null,
                topBarMaxHeight = topBarMaxHeight,
            )
        }
    }
}

@Composable
fun TierPagerIndicator(
    pagerState: PagerState,
    modifier: Modifier,
) {
    // Adds 24 dp of vertical padding around the caller's modifier.
    PagerIndicator(pagerState, modifier.padding(vertical = 24.dp))
}

@Composable
fun ActiveUntilLabel(
    tier: TierUiModel,
    modifier: Modifier,
) {
    // Only current tiers with criteria emit this label; for every other tier, TierPageBody
    // receives one fewer measurable.
    if (tier.tierStatus == TierStatus.Current && tier.criteria.criteria.isNotEmpty()) {
        val text = tier.requalificationDate?.let { date ->
            stringResource(
                R.string.feature_exd_loyalty_program_status_active_until,
                date,
            )
        }
        // With no requalification date, an empty Text is still emitted.
        Text(
            text = text ?: "",
            modifier = modifier,
            color = AppTheme.colors.text.secondary,
            style = AppTypography.caption,
        )
    }
}

@Composable
fun TierNameLabel(
    tier: TierUiModel,
    textStyle: TextStyle,
) {
    // Limited to one line with 16 dp of side padding, whichever of the three styles it is given.
    Text(
        text = tier.name,
        modifier = Modifier.padding(horizontal = 16.dp),
        color = AppTheme.colors.text.primary,
        maxLines = 1,
        style = textStyle,
    )
}

@Composable
fun TierStatusLabel(
    tier: TierUiModel,
    modifier: Modifier,
) {
    // Passed and Locked tiers get empty text, but a Text is still emitted in all four cases.
    val text =
        when (tier.tierStatus) {
            TierStatus.Passed -> ""
            TierStatus.Current -> stringResource(R.string.feature_exd_loyalty_current_status)
            TierStatus.Next -> stringResource(R.string.feature_exd_loyalty_next_status)
            TierStatus.Locked -> ""
        }
    Text(
        text = text,
        modifier = modifier,
        color = AppTheme.colors.text.secondary,
        style = AppTypography.caption,
    )
}
