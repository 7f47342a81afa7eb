/*
 * Compose UI for a rewards summary screen. SummaryContent builds one vertical column: a
 * horizontally scrolling reward carousel, titled sections for campaigns, upcoming transactions,
 * cashback and reward activity, and then a terms footer. Every user interaction goes up as a
 * SummaryAction through the single onAction callback handed down from the top. Apart from
 * remembered callbacks, a tooltip state and a carousel scroll state, the composables hold no
 * state. Each callback is wrapped in remember, keyed on onAction and on whatever value it
 * captures, so a recomposition reuses the same lambda instance unless those inputs change.
 */
package app.exd.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.zIndex
import app.exd.model.TransferEntry
import app.exd.model.TransferEntryPoint
import app.campaigns.model.AllocationScreenState
import app.exd.state.Campaign
import app.campaigns.model.CampaignsScreenState
import app.exd.state.CashbackInfo
import app.exd.state.CashbackState
import app.exd.state.RewardActivityState
import app.exd.state.SummaryAction
import app.exd.state.SummaryScreenState
import app.campaigns.model.TransferScreenState
import app.campaigns.model.UpcomingScreenState
import app.exd.transactions.TransactionItem
import app.exd.ui.campaign.CampaignCardContent
import app.exd.ui.carousel.Carousel
import app.exd.ui.cashback.CashbackSummaryContent
import app.exd.ui.footer.TermsFooter
import app.exd.ui.transfer.TransferButton
import app.uikit.button.Button
import app.uikit.button.ButtonType
import app.uikit.button.IconButton
import app.uikit.button.IconButtonSize
import app.uikit.button.IconButtonType
import app.uikit.button.rippleClickable
import app.uikit.card.Card
import app.uikit.card.CenteredCard
import app.uikit.icon.ColoredIcon
import app.uikit.icon.rememberCarouselScrollState
import app.uikit.modifier.cardBackground
import app.uikit.money.MoneyText
import app.uikit.text.Text
import app.uikit.text.rememberTooltipState
import app.uikit.theme.AppTheme
import app.uikit.theme.AppTypography
import app.uikit.tooltip.ShowTooltipEffect
import app.uikit.tooltip.TooltipBox
import com.miralio.android.pa.R
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Card with the number of reward-earning accounts and their total balance. The chevron that emits
 * AccountsWithRewardClick appears only when that number is nonzero.
 */
@Composable
fun AccountsWithReward(
    state: AllocationScreenState,
    modifier: Modifier,
    onAction: (SummaryAction) -> Unit,
) {
    Column(
        modifier = modifier
            .cardBackground(RoundedCornerShape(8.dp))
            .padding(16.dp)
    ) {
        val count = state.count
        // Zero gets its own string instead of the plural form. For a count of 3, the value 3 is
        // passed twice: once to pick the plural form and once as the format argument.
        val counterText = if (count != 0) {
            pluralStringResource(R.plurals.feature_exd_summary_accounts_with_reward, count, count)
        } else {
            stringResource(R.string.feature_exd_summary_accounts_with_reward_none)
        }
        Text(counterText, color = AppTheme.colors.text.secondary, style = AppTypography.caption)
        Spacer(Modifier.height(4.dp))
        MoneyText(state.balance, Modifier.testTag("exd_total_amount_on_accounts"))
        Spacer(Modifier.height(16.dp))
        // With no accounts the card offers no click action, so only the caption and balance are
        // shown.
        if (count != 0) {
            IconButton(
                icon = R.drawable.uikit_icon_chevron_right,
                type = IconButtonType.SECONDARY_ROUND,
                onClick = remember(onAction) { { onAction(SummaryAction.AccountsWithRewardClick) } },
            )
        }
    }
}

/**
 * Wraps the transfer button in a tooltip. Its visibility is driven by state.showTooltip through
 * ShowTooltipEffect, which also gets onTooltipShown and a 0.1-second duration.
 */
@Composable
fun TransferTooltipBox(
    state: TransferScreenState,
    onTransferClick: () -> Unit,
    onTooltipShown: () -> Unit,
) {
    val tooltipState: BasicTooltipState = rememberTooltipState()
    ShowTooltipEffect(tooltipState, state.showTooltip, onTooltipShown, 0.1.toDuration(DurationUnit.SECONDS))
    // The tooltip's own button dismisses the tooltip before calling the same onTransferClick as
    // the TransferButton underneath. A plain dismiss request only closes the tooltip.
    TooltipBox(
        state = tooltipState,
        tooltip = {
            TransferTooltip(
                onClick = {
                    tooltipState.dismiss()
                    onTransferClick()
                }
            )
        },
        onDismissRequest = remember(tooltipState) { { tooltipState.dismiss() } },
        content = { TransferButton(state = state, onClick = onTransferClick) },
    )
}

/**
 * First carousel card: the available reward balance, with the transfer button and its tooltip.
 */
@Composable
fun AvailableReward(
    state: TransferScreenState,
    modifier: Modifier,
    onAction: (SummaryAction) -> Unit,
) {
    // zIndex 2 draws this card above sibling cards that keep the default index of zero, such as
    // the accounts card placed after it.
    Column(
        modifier = modifier
            .zIndex(2f)
            .cardBackground(RoundedCornerShape(8.dp))
            .padding(16.dp)
    ) {
        Text(
            R.string.feature_exd_summary_available_reward,
            color = AppTheme.colors.text.secondary,
            style = AppTypography.caption,
        )
        Spacer(Modifier.height(4.dp))
        MoneyText(state.balance, Modifier.testTag("exd_available_amount"))
        Spacer(Modifier.height(16.dp))
        // Both callbacks carry the same SUMMARY entry point, so the transfer click and the
        // tooltip-shown event are attributed to this screen.
        val entry = TransferEntry(TransferEntryPoint.SUMMARY)
        val onTransferClick = remember(onAction, entry) { { onAction(SummaryAction.TransferClick(entry)) } }
        val onTooltipShown = remember(onAction, entry) { { onAction(SummaryAction.TransferTooltipShown(entry)) } }
        TransferTooltipBox(state, onTransferClick, onTooltipShown)
    }
}

/**
 * Tooltip body at a fixed 300 dp width: a title, a description, and a secondary button aligned to
 * the end edge.
 */
@Composable
fun TransferTooltip(onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .width(300.dp)
            .testTag("exd_details_transfer_information_alert")
    ) {
        Text(stringResource(R.string.feature_exd_transfer_tooltip_title), style = AppTypography.subtitle)
        Text(stringResource(R.string.feature_exd_transfer_tooltip_description), style = AppTypography.body)
        Spacer(Modifier.height(16.dp))
        Button(
            text = stringResource(R.string.feature_exd_transfer_tooltip_button),
            modifier = Modifier.align(Alignment.End),
            type = ButtonType.SECONDARY,
            onClick = onClick,
        )
    }
}

/**
 * One line of cashback info: an optional 16 dp icon followed by the text. Both are drawn in the
 * same colour, computed from info.color and the secondary text colour.
 */
@Composable
fun CashbackInfoRow(info: CashbackInfo) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val color = io.sentry.config.a_2.K(info.color, AppTheme.colors.text.secondary)
        val icon = info.icon
        // When icon is null the row shows only the text, still spaced and vertically centred.
        if (icon != null) {
            ColoredIcon(icon, color, Modifier.size(16.dp))
        }
        androidx.window.layout.a_2.a(info.text, AppTypography.body, null, color)
    }
}

/**
 * Full-width card at least 98 dp tall. The click ripple sits on the content modifier, so the whole
 * content area sends CampaignClick with this campaign.
 */
@Composable
fun CampaignCard(campaign: Campaign, onAction: (SummaryAction) -> Unit) {
    val backgroundColor = io.sentry.config.a_2.J(campaign.backgroundColor, AppTheme.colors.surface.secondary)
    // Keyed on campaign as well as onAction, so a different campaign gets a new lambda instead of
    // reporting the old one.
    val onClick = remember(onAction, campaign) { { onAction(SummaryAction.CampaignClick(campaign)) } }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 98.dp),
        contentModifier = Modifier.rippleClickable(onClick = onClick),
        verticalArrangement = Arrangement.SpaceBetween,
        color = backgroundColor,
    ) {
        CampaignCardContent(campaign)
    }
}

/**
 * One card per campaign, in list order. The carousel's onItemShown index is forwarded as
 * CampaignShown.
 */
@Composable
fun HowToEarnCarousel(state: CampaignsScreenState, onAction: (SummaryAction) -> Unit) {
    Carousel(
        startPadding = 24.dp,
        spacing = 8.dp,
        endPadding = 16.dp,
        onItemShown = remember(onAction) { { index: Int -> onAction(SummaryAction.CampaignShown(index)) } },
    ) {
        state.campaigns.forEach { CampaignCard(it, onAction) }
    }
}

/**
 * Chooses the cashback body from the state variant. Every variant shares the same 16 dp horizontal
 * padding from the Box.
 */
@Composable
fun CashbackContent(state: CashbackState) {
    Box(modifier = Modifier.padding(horizontal = 16.dp)) {
        when (state) {
            is CashbackState.Content -> CashbackDetails(state)
            CashbackState.Empty -> CashbackEmpty()
            CashbackState.Loading -> CashbackLoading(false)
        }
    }
}

/**
 * The summary card is drawn only when summary is non-null. The transactions always follow, each
 * with 16 dp vertical padding, so an empty list adds nothing below.
 */
@Composable
fun CashbackDetails(state: CashbackState.Content) {
    Column {
        if (state.summary != null) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                contentModifier = Modifier,
                verticalArrangement = Arrangement.SpaceBetween,
                color = AppTheme.colors.surface.secondary,
            ) {
                CashbackSummaryContent(state)
            }
        }
        state.transactions.fastForEach {
            TransactionItem(it, Modifier.padding(vertical = 16.dp))
        }
    }
}

/**
 * Screen body in fixed top-to-bottom order: reward carousel, optional campaign and upcoming
 * sections, the always-present cashback and reward activity sections, then the footer, whose
 * visibility comes from showFooter.
 */
@Composable
fun SummaryContent(state: SummaryScreenState, onAction: (SummaryAction) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
    ) {
        RewardCarousel(
            transferState = state.transfer,
            allocation = state.allocation,
            modifier = Modifier.fillMaxWidth(),
            isDeepLinkToTransfer = state.isDeepLinkToTransfer,
            onAction = onAction,
        )
        // Campaign and upcoming sections, title included, are left out entirely when their lists
        // are empty.
        if (state.campaigns.campaigns.isNotEmpty()) {
            Section(R.string.feature_exd_summary_how_to_earn_reward) {
                HowToEarnCarousel(state.campaigns, onAction)
            }
        }
        if (state.upcoming.transactions.isNotEmpty()) {
            Section(R.string.feature_exd_summary_upcoming) {
                UpcomingContent(state.upcoming)
            }
        }
        val cashback = state.cashback
        val onCashbackClick = remember(onAction) { { onAction(SummaryAction.CashbackClick) } }
        // The cashback section is always shown. Its chevron appears only when hasDetails() is
        // true, because Section draws the button only for a non-null onClick.
        Section(
            R.string.feature_exd_cashback,
            onClick = if (cashback.hasDetails()) onCashbackClick else null,
        ) {
            CashbackContent(cashback)
        }
        val onRewardActivityClick = remember(onAction) { { onAction(SummaryAction.RewardActivityClick) } }
        // The test tag goes through Section's modifier to the chevron button, not the section. It
        // therefore exists only while hasActivity() is true.
        Section(
            R.string.feature_exd_summary_reward_activity,
            onClick = if (state.rewardActivity.hasActivity()) onRewardActivityClick else null,
            modifier = Modifier.testTag("reward_activity_section_button"),
        ) {
            RewardActivityContent(state.rewardActivity)
        }
        val onFooterClick = remember(onAction) { { onAction(SummaryAction.FooterClick) } }
        TermsFooter(visible = state.showFooter, onClick = onFooterClick)
    }
}

/**
 * Lists reward activity transactions with the same 16 dp vertical spacing used for cashback
 * transactions.
 */
@Composable
fun RewardActivityList(state: RewardActivityState.Content) {
    Column {
        for (transaction in state.transactions) {
            TransactionItem(transaction, Modifier.padding(vertical = 16.dp))
        }
    }
}

@Composable
fun CashbackEmpty() {
    EmptyMessage(R.drawable.uikit_icon_coins, R.string.feature_exd_summary_cashback_empty)
}

/**
 * Search icon with the zero-activity message, shown by RewardActivityContent.
 */
@Composable
fun RewardActivityZero() {
    EmptyMessage(R.drawable.uikit_icon_search, R.string.feature_exd_summary_cashback_zero)
}

/**
 * Centred card with a decorative image, which has no content description, above a body-styled
 * message.
 */
@Composable
fun EmptyMessage(@DrawableRes icon: Int, @StringRes text: Int) {
    CenteredCard(
        modifier = Modifier.fillMaxWidth(),
        contentModifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        color = AppTheme.colors.surface.secondary,
    ) {
        Image(painter = painterResource(icon), contentDescription = null)
        Text(text, style = AppTypography.body)
    }
}

/**
 * Chooses the reward activity body from the state. Empty with showMessage false renders nothing
 * inside the padded Box.
 */
@Composable
fun RewardActivityContent(state: RewardActivityState) {
    Box(modifier = Modifier.padding(horizontal = 16.dp)) {
        when (state) {
            RewardActivityState.Loading -> RewardActivityLoading(false)
            is RewardActivityState.Empty -> {
                if (state.showMessage) {
                    RewardActivityZero()
                }
            }
            is RewardActivityState.Content -> RewardActivityList(state)
        }
    }
}

/** Section with a title row; the optional chevron button gets [modifier] and [onClick]. */
@Composable
fun Section(
    @StringRes title: Int,
    onClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val hasAction = onClick != null
    // The icon button brings its own touch padding, so the row padding shrinks by it
    val offset = if (hasAction) 8.dp else 0.dp
    Column {
        // With a chevron, padding is top 16, bottom 4 and end 0 dp, which leaves room for the
        // button's own touch padding. Without one, it is top 24, bottom 12 and end 16 dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 24.dp - offset,
                    end = if (hasAction) 0.dp else 16.dp,
                    bottom = 12.dp - offset,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title, style = AppTypography.title)
            if (onClick != null) {
                IconButton(
                    icon = R.drawable.uikit_icon_chevron_right,
                    modifier = modifier,
                    size = IconButtonSize.MEDIUM,
                    type = IconButtonType.TERTIARY,
                    onClick = onClick,
                )
            }
        }
        // Content goes below the title row and outside its padding, so each content block sets its
        // own horizontal padding.
        content()
    }
}

/**
 * Upcoming transactions with 20 dp vertical padding. Each one is tagged "upcoming_" plus its id,
 * so tags are unique only as long as ids are.
 */
@Composable
fun UpcomingContent(state: UpcomingScreenState) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        state.transactions.fastForEach { transaction ->
            TransactionItem(
                transaction,
                Modifier
                    .padding(vertical = 20.dp)
                    .testTag("upcoming_" + transaction.id),
            )
        }
    }
}

/**
 * Horizontal carousel holding the available reward card and, when allocation is present, the
 * accounts card after it.
 */
@Composable
fun RewardCarousel(
    transferState: TransferScreenState,
    allocation: AllocationScreenState?,
    modifier: Modifier,
    isDeepLinkToTransfer: Boolean,
    onAction: (SummaryAction) -> Unit,
) {
    val scrollState = rememberCarouselScrollState()
    // The deep-link scroll runs only when the allocation card exists, since otherwise the carousel
    // holds a single card.
    if (allocation != null && isDeepLinkToTransfer) {
        // Keyed on canScrollForward, so the effect restarts when that value changes, for example
        // once the content becomes wider than the viewport. Each run animates to maxValue, the end
        // of the carousel, and then reports TransferDeepLinkHandled.
        LaunchedEffect(scrollState.canScrollForward) {
            scrollState.animateScrollTo(scrollState.maxValue)
            onAction(SummaryAction.TransferDeepLinkHandled)
        }
    }
    Carousel(
        startPadding = 24.dp,
        spacing = 8.dp,
        endPadding = 16.dp,
        modifier = modifier,
        state = scrollState,
    ) {
        // AvailableReward is always the first item, and the accounts card is appended only for a
        // non-null allocation.
        AvailableReward(transferState, Modifier, onAction)
        if (allocation != null) {
            AccountsWithReward(allocation, Modifier, onAction)
        }
    }
}
