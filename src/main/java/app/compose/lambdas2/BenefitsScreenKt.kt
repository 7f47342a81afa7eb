/*
 * Renders the tier benefits screen from a BenefitsUiState by choosing a loading, error or content
 * layout, and sends every user gesture back through a single onAction callback that BenefitsRoute
 * binds to the view model. In the content state, a pager shows one list of benefits per tier under
 * a collapsing top bar. The lists' scrolling reaches the top bar through the Scaffold's
 * nested-scroll connection. Page changes, list scroll state, item clicks, sheet button clicks and
 * sheet dismissal are all sent out as BenefitsAction values instead of being handled here, so the
 * state that comes back decides the selected page and which sheet is open.
 */
package app.compose.lambdas2

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.account.events.BenefitsAction
import app.account.events.BenefitsUiState
import app.account.events.ContentState
import app.account.events.ErrorState
import app.account.events.LoadingState2
import app.account.events.SelectedBenefit
import app.account.events.TierBenefitUiModel
import app.account.events.TierUiModel
import app.account.viewmodel.BenefitsViewModel
import app.badges.LabelBadge
import app.badges.overlay.BadgeOverlay
import app.icons.ResourceIcon
import app.images.RemoteImage
import app.images.collapsingScroll
import app.images.rememberListScrollState
import app.loyalty2.AvailabilityStatus
import app.loyalty2.ExdTierBenefit
import app.pager.AppHorizontalPager
import app.permissions.rememberPermissionState
import app.placeholder.FullScreenContainer
import app.surface.AppSurface
import theme.host.ThemeHost
import app.topbar.CollapsingTopBarState
import app.topbar.rememberCollapsingTopBarState
import app.topbar.rememberTopBarScrollState
import app.topbar.scroll.rememberScrollBehavior
import app.typography.TextStyles
import app.uikit.PrimaryButton
import app.uikit.rippleClickable
import app.uikit.sheet.AppBottomSheet
import app.uikit.sheet.rememberAppSheetState
import app.uikit.sheet.resolveText
import app.widgets.AppText
import com.miralio.android.pa.R
import io.sentry.config.a_2
import unnamed.DrawableIcon

/**
 * Empty composable slots: HeaderLambda is the body of the surface that BenefitsScreen draws first,
 * and LoadingLambda is the body of the loading layout.
 */
private val HeaderLambda: @Composable () -> Unit = {}
private val LoadingLambda: @Composable () -> Unit = {}

/**
 * A lock reason takes priority: when it is set, the resolved reason text and the lock icon go to
 * a_2.b and no button is drawn. Otherwise a button appears only if the details supply one, it is
 * enabled according to isActionEnabled, and a click sends SheetButtonClick carrying sheet.benefit
 * (held in the local named tier).
 */
@Composable
private fun BenefitSheetAction(sheet: SelectedBenefit, onAction: (BenefitsAction) -> Unit) {
    val tier = sheet.benefit
    val details = tier.details
    val lockReason = sheet.lockReason
    if (lockReason != null) {
        a_2.b(resolveText(lockReason), ResourceIcon(R.drawable.uikit_icon_lock))
    } else {
        val button = details.button
        if (button != null) {
            PrimaryButton(
                button.title,
                Modifier.fillMaxWidth(),
                sheet.isActionEnabled,
                onClick = { onAction(BenefitsAction.SheetButtonClick(tier)) }
            )
        }
    }
}

/**
 * Full-width description in the secondary text colour.
 */
@Composable
private fun BenefitDescription(benefit: ExdTierBenefit) {
    Text(
        text = benefit.details.description,
        modifier = Modifier.fillMaxWidth(),
        color = ThemeHost.colors.text.secondary,
        style = TextStyles.body
    )
}

/**
 * Centres the title and the optional badge, 12dp apart; the badge is left out when details.badge
 * is null.
 */
@Composable
private fun BenefitTitle(benefit: ExdTierBenefit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val details = benefit.details
        Text(
            text = details.title,
            color = ThemeHost.colors.text.primary,
            style = TextStyles.title
        )
        val badge = details.badge
        if (badge != null) {
            LabelBadge(badge, true)
        }
    }
}

/**
 * Full-width header image with a fixed height of 200dp, so the sheet's layout does not depend on
 * the image's own size.
 */
@Composable
private fun BenefitImage(benefit: ExdTierBenefit) {
    RemoteImage(
        benefit.details.image,
        ThemeHost.colors.text.primary,
        Modifier.fillMaxWidth().height(200.dp)
    )
}

/**
 * Creates the scroll, top-bar, pager and permission states at this level so that the top bar and
 * the pager share them. The pager starts at state.selectedPage and reads its page count from
 * state.tiers.size through a lambda, so the count follows the tier list when it changes.
 */
@Composable
private fun BenefitsContent(state: ContentState, onAction: (BenefitsAction) -> Unit) {
    val scrollBehavior = rememberScrollBehavior(rememberTopBarScrollState())
    val topBarState = rememberCollapsingTopBarState()
    val pagerState = rememberPagerState(initialPage = state.selectedPage) { state.tiers.size }
    // The flag is true only on API 33 (Tiramisu) and later; the resulting state is handed to the
    // top bar.
    val permissionState = rememberPermissionState(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
    val containerColor = ThemeHost.colors.background.primary
    Scaffold(
        modifier = Modifier
            .background(ThemeHost.colors.background.primary)
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            CollapsingBenefitsTopBar(state, scrollBehavior, topBarState, pagerState, permissionState, onAction)
        },
        containerColor = containerColor,
        contentWindowInsets = WindowInsets.statusBars
    ) { padding ->
        BenefitsPager(state, pagerState, topBarState, { padding }, onAction)
    }
}

/**
 * The error screen reuses the shared status layout, and onAction is passed to both the top bar and
 * the error content so that either can report actions.
 */
@Composable
private fun BenefitsError(onAction: (BenefitsAction) -> Unit) {
    BenefitsStatusLayout(onAction) {
        BenefitsErrorContent(onAction)
    }
}

/**
 * The whole row is clickable and sends BenefitClick with tierId and the benefit, whatever the
 * status. With Enabled status the row uses the normal text colours and shows a trailing chevron;
 * any other status greys both text lines and drops the chevron.
 */
@Composable
fun BenefitItem(tierId: String, benefit: TierBenefitUiModel, onAction: (BenefitsAction) -> Unit) {
    val onClick = { onAction(BenefitsAction.BenefitClick(tierId, benefit)) }
    Row(
        modifier = Modifier
            .rippleClickable(onClick = onClick)
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BenefitIcon(benefit)
        val description = benefit.description
        val status = benefit.status
        val badge = description.badge
        // weight(1f) gives the text column only the width left after the icon, badge and chevron,
        // so a long title is ellipsized instead of pushing them off the row.
        Column(Modifier.weight(1f)) {
            val titleColor = if (status == AvailabilityStatus.Enabled) {
                ThemeHost.colors.text.primary
            } else {
                ThemeHost.colors.text.disabled
            }
            AppText(
                description.title,
                color = titleColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.itemTitle
            )
            val subtitleColor = if (status == AvailabilityStatus.Enabled) {
                ThemeHost.colors.text.secondary
            } else {
                ThemeHost.colors.text.disabled
            }
            AppText(
                description.subtitle,
                color = subtitleColor,
                overflow = TextOverflow.Ellipsis,
                style = TextStyles.itemSubtitle
            )
        }
        if (badge != null) {
            LabelBadge(badge, true)
        }
        if (status == AvailabilityStatus.Enabled) {
            DrawableIcon(
                R.drawable.uikit_icon_chevron_right,
                ThemeHost.colors.text.secondary,
                Modifier.size(24.dp)
            )
        }
    }
}

/**
 * Composes the sheet only while sheet is non-null. Dismissing sends DismissSheet, and the sheet
 * stays on screen until the caller passes null. The sheet state is remembered inside the null
 * check, so each opening starts with fresh state.
 */
@Composable
fun BenefitBottomSheet(sheet: SelectedBenefit?, onAction: (BenefitsAction) -> Unit) {
    if (sheet != null) {
        val sheetState = rememberAppSheetState()
        AppBottomSheet(
            { onAction(BenefitsAction.DismissSheet) },
            sheetState = sheetState
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                BenefitImage(sheet.benefit)
                BenefitTitle(sheet.benefit)
                BenefitDescription(sheet.benefit)
                BenefitSheetAction(sheet, onAction)
            }
        }
    }
}

/**
 * count both selects the plural form and fills it in; for example, 3 selects the "other" form,
 * formatted with 3. The items follow the order of tier.benefits, and each one is tagged with
 * tier.id.
 */
@Composable
private fun TierBenefitsList(tier: TierUiModel, onAction: (BenefitsAction) -> Unit) {
    Column {
        val count = tier.benefitsCount
        AppText(
            pluralStringResource(R.plurals.feature_exd_summary_benefits, count, count),
            Modifier
                .padding(top = 24.dp, bottom = 12.dp)
                .padding(horizontal = 16.dp),
            style = TextStyles.sectionTitle
        )
        val benefits = tier.benefits
        for (index in benefits.indices) {
            BenefitItem(tier.id, benefits[index], onAction)
        }
        // A trailing spacer the height of the navigation bar lets the last item scroll clear of
        // it.
        Spacer(Modifier.navigationBarsPadding())
    }
}

/**
 * Keeps the pager and the view model in step in both directions. A new selectedPage moves the
 * pager there without animation, and each change of currentPage is reported as PageChanged. The
 * list's isScrolled flag is reported as ListScrolled whenever it changes. Each effect also runs on
 * first composition, so the starting page and scroll state are reported at once.
 */
@Composable
fun BenefitsPager(
    state: ContentState,
    pagerState: PagerState,
    collapsingTopBarState: CollapsingTopBarState,
    contentPadding: () -> PaddingValues,
    onAction: (BenefitsAction) -> Unit
) {
    val scrollState = rememberListScrollState()
    // Keying on pagerState as well means a replaced pager state is also moved to the selected
    // page.
    LaunchedEffect(pagerState, state.selectedPage) {
        pagerState.scrollToPage(state.selectedPage)
    }
    LaunchedEffect(scrollState.isScrolled.value) {
        onAction(BenefitsAction.ListScrolled(scrollState.isScrolled.value))
    }
    LaunchedEffect(pagerState.currentPage) {
        onAction(BenefitsAction.PageChanged(pagerState.currentPage))
    }
    // scrollState is attached to this column through collapsingScroll, and that is the source of
    // the isScrolled value the effect above reports.
    Column(Modifier.collapsingScroll(scrollState, null, true)) {
        AppHorizontalPager(
            state = pagerState,
            contentPadding = contentPadding(),
            verticalAlignment = Alignment.Top,
            modifier = Modifier
        ) { page ->
            TierBenefitsList(state.tiers[page], onAction)
        }
    }
}

// Shared layout of the loading and error screens: top bar above full-screen content.
@Composable
private fun BenefitsStatusLayout(onAction: (BenefitsAction) -> Unit, content: @Composable () -> Unit) {
    // Navigation-bar padding keeps both the top bar and the full-screen content above the system
    // navigation bar.
    Column(Modifier.navigationBarsPadding()) {
        AppSurface(true) {
            BenefitsTopBar(onAction)
        }
        FullScreenContainer(true, content)
    }
}

/**
 * Draws a surface holding HeaderLambda first, then exactly one layout chosen by the type of state.
 */
@Composable
fun BenefitsScreen(state: BenefitsUiState, onAction: (BenefitsAction) -> Unit) {
    Box {
        AppSurface(true, HeaderLambda)
    }
    when (state) {
        is LoadingState2 -> BenefitsLoading(onAction)
        is ErrorState -> BenefitsError(onAction)
        is ContentState -> BenefitsContent(state, onAction)
    }
}

/**
 * collectAsState turns the view model's state into Compose state, so every new value recomposes
 * the screen; actions go to viewModel.onAction through a method reference.
 */
@Composable
fun BenefitsRoute(viewModel: BenefitsViewModel) {
    val uiState by viewModel.state.collectAsState()
    AppSurface {
        BenefitsScreen(uiState, viewModel::onAction)
    }
}

/**
 * A 48dp box. When status is Enabled, it shows the remote image in the brand onContainer colour on
 * a brand container circle, plus the badge overlay if there is one. Any other status drops the
 * circle and shows a lock in the disabled colour.
 */
@Composable
private fun BenefitIcon(benefit: TierBenefitUiModel) {
    val description = benefit.description
    val status = benefit.status
    val icon = description.icon
    val background = if (status == AvailabilityStatus.Enabled) {
        Modifier.background(ThemeHost.colors.brand.container, CircleShape)
    } else {
        Modifier
    }
    Box(
        modifier = Modifier.size(48.dp).then(background),
        contentAlignment = Alignment.Center
    ) {
        if (status == AvailabilityStatus.Enabled) {
            val badge = icon.badge
            RemoteImage(icon.image, ThemeHost.colors.brand.onContainer, Modifier.size(24.dp))
            if (badge != null) {
                BadgeOverlay(badge)
            }
        } else {
            DrawableIcon(
                R.drawable.uikit_icon_lock,
                ThemeHost.colors.text.disabled,
                Modifier.size(24.dp)
            )
        }
    }
}

/**
 * The loading screen reuses the shared status layout with the empty LoadingLambda as its body.
 */
@Composable
private fun BenefitsLoading(onAction: (BenefitsAction) -> Unit) {
    BenefitsStatusLayout(onAction, LoadingLambda)
}
