/*
 * Renders the reward details screen from a single ContentExdDetailsScreenState and reports user
 * actions through callbacks. ContentExdDetailsScreen stacks an optional info alert, the
 * available-reward section and up to three further sections, each shown only when its part of the
 * state is non-null. Every section is wrapped by Section, which draws an uppercased header and,
 * when a click handler is given, a transactions link that passes the matching TransactionType. The
 * screen holds no state of its own, so each recomposition rebuilds all text from the current
 * state. The preview functions build sample states through DataDetailsPreview.
 */
package com.miralio.features.exd.impl.presentation.details.views.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography
import com.miralio.android.uikit.compose.utils.BoxPreview
import com.miralio.android.uikit.compose.utils.ColumnPreview
import com.miralio.android.uikit.compose.utils.clickableWithAlphaIndication
import com.miralio.android.uikit.compose.utils.clickableWithRippleIndication
import com.miralio.android.uikit.compose.widgets.alerts.Alert
import com.miralio.android.uikit.compose.widgets.button.TextButton
import com.miralio.android.uikit.widgets.CardColumn
import com.miralio.android.uikit.widgets.CardRow
import com.miralio.android.uikit.widgets.SensitiveText
import com.miralio.android.uikit.widgets.alerts.AlertType
import com.miralio.android.uikit.widgets.buttons.TextButtonSize
import com.miralio.android.uikit.widgets.buttons.TextButtonType
import com.miralio.commons.compose.vectorResource
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.utils.toPercent
import com.miralio.features.exd.impl.R
import com.miralio.features.exd.impl.presentation.details.models.ContentExdDetailsScreenState
import com.miralio.features.exd.impl.presentation.transactions.models.TransactionType
import java.text.DateFormat
import java.util.Date

/**
 * Shows the available reward amount, a description and, when a transfer is allowed, a transfer
 * button. Everything follows from two flags on transferButton. If isEnabled is true and isLoading
 * is false, the amount uses the available-reward string and the transfer button is shown. If
 * isEnabled is true and isLoading is true, the amount uses the transferring string and the button
 * is still shown. If isEnabled is false, the screen treats the reward as already received and
 * shows no button.
 */
@Composable
private fun AvailableRewardSection(
    state: ContentExdDetailsScreenState,
    onTransactionsClick: (TransactionType) -> Unit,
    onTransferClick: () -> Unit
) {
    Section(
        title = R.string.feature_exd_summary_available_reward,
        onClick = {
            onTransactionsClick(TransactionType.AvailableReward)
        }
    ) {
        CardColumn(
            modifier = Modifier.fillMaxWidth(),
            contentModifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Transfer availability is read only from isEnabled. The loading flag changes the
            // amount wording but never hides the button.
            val isTransferButtonVisible =
                state.transferButton.isEnabled

            // All three branches format the same availableRewardAmount with the screen currency.
            // Only the surrounding resource string differs.
            val amount = if (isTransferButtonVisible) {
                when (state.transferButton.isLoading) {
                    false -> stringResource(
                        com.miralio.features.exd.impl.R.string.feature_exd_summary_available_reward_amount,
                        state.availableRewardAmount.toMoneyFormatWithCurrency(state.currency)
                    )

                    true -> stringResource(
                        com.miralio.features.exd.impl.R.string.feature_exd_summary_transferring_amount,
                        state.availableRewardAmount.toMoneyFormatWithCurrency(state.currency)
                    )
                }
            } else {
                stringResource(
                    com.miralio.features.exd.impl.R.string.feature_exd_summary_received_amount,
                    state.availableRewardAmount.toMoneyFormatWithCurrency(state.currency)
                )
            }

            // SensitiveText is used so the amount goes through the same widget as the account
            // balances below.
            SensitiveText(
                text = amount,
                style = NessyTypography.h4,
                color = Colors.text.primary
            )

            // The description follows the same enabled check as the amount, so the text and the
            // button always agree on whether the reward can still be transferred.
            Text(
                text = stringResource(
                    if (isTransferButtonVisible) {
                        com.miralio.features.exd.impl.R.string.feature_exd_summary_available_reward_description
                    } else {
                        com.miralio.features.exd.impl.R.string.feature_exd_summary_received_description
                    }
                ),
                style = NessyTypography.body2,
                color = Colors.text.secondary
            )

            if (isTransferButtonVisible) {
                TextButton(
                    text = stringResource(com.miralio.features.exd.impl.R.string.feature_exd_summary_transfer_to_all),
                    type = TextButtonType.SECONDARY,
                    size = TextButtonSize.MEDIUM,
                    onClick = onTransferClick
                )
            }
        }
    }
}

/**
 * Public entry point for the details content. Sections appear in a fixed order: transfer alert,
 * available reward, next reward, how to earn, trading allocation. The last three appear only when
 * their state field is non-null, so a state with all three set to null shows just the alert and
 * the available-reward card.
 */
@Composable
fun ContentExdDetailsScreen(
    state: ContentExdDetailsScreenState,
    onCloseTransferInformation: () -> Unit,
    onTransactionsClick: (TransactionType) -> Unit,
    onTransferClick: () -> Unit,
    onProgramClick: () -> Unit,
) {
    Column(
        modifier = Modifier
    ) {
        // The alert is dismissed only through onCloseTransferInformation. The caller must clear
        // isTransferInformationVisible for it to go away.
        if (state.isTransferInformationVisible) {
            Alert(
                description = stringResource(com.miralio.features.exd.impl.R.string.feature_exd_summary_transfer_information),
                type = AlertType.Info(),
                onClose = onCloseTransferInformation
            )
        }

        AvailableRewardSection(
            state = state,
            onTransactionsClick = onTransactionsClick,
            onTransferClick = onTransferClick
        )

        // NextRewardSection and TradingAllocationSection are given state.currency separately,
        // because their reward models carry only amounts.
        if (state.nextReward != null) {
            NextRewardSection(
                reward = state.nextReward,
                currency = state.currency,
                onTransactionsClick = onTransactionsClick
            )
        }

        if (state.howToEarnReward != null) {
            HowToEarnRewardSection(
                reward = state.howToEarnReward,
                onClick = onProgramClick
            )
        }

        if (state.tradingAllocation != null) {
            TradingAllocationSection(
                allocation = state.tradingAllocation,
                currency = state.currency,
                onTransactionsClick = onTransactionsClick
            )
        }
    }
}

/**
 * Builds a full state for previews from a few inputs. The transfer button is enabled exactly when
 * availableRewardAmount is not 0.0, so passing 0.0 previews the received wording with no button.
 * Trading allocation is always non-null here, so its section shows even with zero accounts. In
 * that case it is an empty card.
 */
@Composable
private fun DataDetailsPreview(
    availableRewardAmount: Double = 100.0,
    howToEarnReward: ContentExdDetailsScreenState.HowToEarnReward?,
    transferInformationVisible: Boolean,
    nextReward: ContentExdDetailsScreenState.NextReward?,
    accountCount: Int = 0
) {
    val allocatedAccount = ContentExdDetailsScreenState.AllocatedAccount(
        name = "Primary trading account",
        currency = "EXD",
        number = "#57313005",
        balance = 0.12,
        server = "MT5"
    )

    // The total is accountCount times the sample balance of 0.12. For example, 3 accounts give
    // about 0.36. The accounts list repeats the same allocatedAccount instance accountCount times.
    val state = ContentExdDetailsScreenState(
        availableRewardAmount = availableRewardAmount,
        transferButton = ContentExdDetailsScreenState.TransferButton(
            isEnabled = availableRewardAmount != 0.0,
            isLoading = false
        ),
        howToEarnReward = howToEarnReward,
        isAboutVisible = false,
        isTransferInformationVisible = transferInformationVisible,
        currency = "EXD",
        nextReward = nextReward,
        tradingAllocation = ContentExdDetailsScreenState.TradingAllocation(
            total = accountCount * 0.12,
            accounts = (0 until accountCount).map { allocatedAccount }
        ),
    )

    BoxPreview(
        modifier = Modifier
            .width(360.dp)
            .heightIn(min = 800.dp)
            .padding(16.dp),
    ) {
        ContentExdDetailsScreen(
            state = state,
            onCloseTransferInformation = {},
            onTransactionsClick = {},
            onTransferClick = {},
            onProgramClick = {}
        )
    }
}

/**
 * Shown for the NoProgram case. It is a neutral alert with no action, so this variant gives the
 * user nothing to click.
 */
@Composable
private fun HowToEarnRewardNoProgram() {
    Alert(
        modifier = Modifier.fillMaxWidth(),
        description = stringResource(com.miralio.features.exd.impl.R.string.feature_exd_summary_program_no_program),
        type = AlertType.Neutral()
    )
}

/**
 * The icon parameter is a drawable resource id resolved with vectorResource. The whole card is one
 * click target.
 */
@Composable
private fun HowToEarnRewardProgram(
    title: String,
    description: String,
    icon: Int,
    onClick: () -> Unit
) {
    // The clickable modifier comes before the padding, so the ripple and the touch area cover the
    // padded region and not just the text.
    CardRow(
        modifier = Modifier.fillMaxWidth(),
        contentModifier = Modifier
            .clickableWithRippleIndication(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Icon(
            modifier = Modifier.size(24.dp),
            imageVector = vectorResource(resId = icon),
            tint = Colors.neutral.brandedContent,
            contentDescription = ""
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = NessyTypography.body2Semibold,
                color = Colors.text.primary
            )

            Text(
                text = description,
                style = NessyTypography.body2,
                color = Colors.text.primary
            )
        }
    }
}

/**
 * Picks the program card from the HowToEarnReward variant. This Section gets no onClick, so its
 * header has no transactions link. The only action is onClick inside the Crypto, Loyalty and
 * UnknownProgram variants.
 */
@Composable
private fun HowToEarnRewardSection(
    reward: ContentExdDetailsScreenState.HowToEarnReward,
    onClick: () -> Unit
) {
    Section(
        title = R.string.feature_exd_summary_how_to_earn_reward
    ) {
        // The when is used as a statement and lists all four variants, and each one renders
        // something.
        when (reward) {
            is ContentExdDetailsScreenState.HowToEarnReward.Crypto -> {
                HowToEarnRewardProgram(
                    title = stringResource(com.miralio.features.exd.impl.R.string.feature_exd_summary_program_crypto_title),
                    description = stringResource(
                        com.miralio.features.exd.impl.R.string.feature_exd_summary_program_crypto_description,
                        formatPercent(reward.rate)
                    ),
                    icon = com.miralio.android.uikit.R.drawable.uikit_icon_brand_tether,
                    onClick = onClick
                )
            }

            is ContentExdDetailsScreenState.HowToEarnReward.Loyalty -> {
                val title =
                    stringResource(com.miralio.features.exd.impl.R.string.feature_exd_summary_program_loyalty_title)

                // The string depends on lifetime. With lifetime present, the string takes three
                // arguments: the current rate, the lifetime rate and requiredMonth as text. For
                // example, rate 0.05, lifetimeRate 0.1 and requiredMonth 7 pass
                // formatPercent(0.05), formatPercent(0.1) and "7". Without lifetime, a shorter
                // string takes only the current rate.
                val description = if (reward.lifetime != null) {
                    stringResource(
                        com.miralio.features.exd.impl.R.string.feature_exd_summary_program_loyalty_description,
                        formatPercent(reward.rate),
                        formatPercent(reward.lifetime.lifetimeRate),
                        reward.lifetime.requiredMonth.toString()
                    )
                } else {
                    stringResource(
                        com.miralio.features.exd.impl.R.string.feature_exd_summary_program_loyalty_description_active,
                        formatPercent(reward.rate)
                    )
                }

                HowToEarnRewardProgram(
                    title = title,
                    description = description,
                    icon = com.miralio.android.uikit.R.drawable.uikit_icon_custom_trading,
                    onClick = onClick
                )
            }

            ContentExdDetailsScreenState.HowToEarnReward.NoProgram -> {
                HowToEarnRewardNoProgram()
            }

            ContentExdDetailsScreenState.HowToEarnReward.UnknownProgram -> {
                HowToEarnRewardUnknownProgram(onClick)
            }
        }
    }
}

/**
 * Shown for UnknownProgram. Unlike the no-program alert, it offers a learn-more button that calls
 * the same onClick as the program cards.
 */
@Composable
private fun HowToEarnRewardUnknownProgram(onClick: () -> Unit) {
    Alert(
        modifier = Modifier.fillMaxWidth(),
        description = stringResource(com.miralio.features.exd.impl.R.string.feature_exd_summary_program_unknown_program),
        actions = {
            TextButton(
                text = stringResource(com.miralio.features.exd.impl.R.string.feature_exd_summary_program_learn_more),
                size = TextButtonSize.SMALL,
                type = TextButtonType.SECONDARY,
                onClick = onClick
            )
        },
        type = AlertType.Neutral()
    )
}

/**
 * Shows one line, the next reward amount and its date, with the header link sending
 * TransactionType.NextReward.
 */
@Composable
private fun NextRewardSection(
    reward: ContentExdDetailsScreenState.NextReward,
    currency: String,
    onTransactionsClick: (TransactionType) -> Unit
) {
    Section(
        title = R.string.feature_exd_summary_next_reward,
        onClick = {
            onTransactionsClick(TransactionType.NextReward)
        }
    ) {
        CardColumn(
            modifier = Modifier.fillMaxWidth(),
            contentModifier = Modifier.padding(16.dp)
        ) {
            val amount = reward.amount.toMoneyFormatWithCurrency(currency)
            // The date uses DateFormat.getDateInstance(), which applies the default locale and
            // default date style. The text changes with device settings.
            val text = "$amount · ${DateFormat.getDateInstance().format(reward.date)}"
            val amountColor = Colors.text.primary

            // The whole line is drawn in the secondary color. The span added below recolors only
            // the amount to primary.
            Text(
                text = buildAnnotatedString {
                    append(text)
                    // amount was inserted at the start of text just above, so addColorSpan always
                    // finds it, at index 0.
                    addColorSpan(text, amount, amountColor)
                },
                style = NessyTypography.body1,
                color = Colors.text.secondary
            )
        }
    }
}

/**
 * Renders one full screen for each HowToEarnReward variant, all with transfer info and a next
 * reward.
 */
@Composable
private fun PreviewAllPrograms() {
    ColumnPreview(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        val nextReward = ContentExdDetailsScreenState.NextReward(
            amount = 100.0,
            date = Date()
        )

        val howToEarnVariants = listOf(
            ContentExdDetailsScreenState.HowToEarnReward.Crypto(
                rate = 0.1
            ),
            ContentExdDetailsScreenState.HowToEarnReward.Loyalty(
                rate = 0.05,
                lifetime = ContentExdDetailsScreenState.HowToEarnReward.Loyalty.LifetimeProgress(
                    lifetimeRate = 0.1,
                    requiredMonth = 7
                )
            ),
            ContentExdDetailsScreenState.HowToEarnReward.NoProgram,
            ContentExdDetailsScreenState.HowToEarnReward.UnknownProgram
        )

        for (howToEarn in howToEarnVariants) {
            DataDetailsPreview(
                availableRewardAmount = 100.0,
                howToEarnReward = howToEarn,
                transferInformationVisible = true,
                nextReward = nextReward,
                accountCount = howToEarnVariants.indexOf(howToEarn) + 1
            )
        }
    }
}

/**
 * Previews the minimal state. The reward is 0.0, so it shows received wording and no button. There
 * is no alert, no next reward and no program section. There is an empty allocation card.
 */
@Composable
private fun PreviewCymeNexProgram() {
    DataDetailsPreview(
        availableRewardAmount = 0.0,
        howToEarnReward = null,
        transferInformationVisible = false,
        nextReward = null,
        accountCount = 0
    )
}

@Composable
private fun PreviewUnknownProgram() {
    DataDetailsPreview(
        availableRewardAmount = 100.0,
        howToEarnReward = ContentExdDetailsScreenState.HowToEarnReward.UnknownProgram,
        transferInformationVisible = false,
        nextReward = null,
        accountCount = 1
    )
}

@Composable
private fun PreviewWithProgram() {
    DataDetailsPreview(
        availableRewardAmount = 100.0,
        howToEarnReward = ContentExdDetailsScreenState.HowToEarnReward.Crypto(
            rate = 0.1
        ),
        transferInformationVisible = true,
        nextReward = ContentExdDetailsScreenState.NextReward(
            amount = 100.0,
            date = Date()
        ),
        accountCount = 1
    )
}

/**
 * Common wrapper for every section. It shows a header row with the title resource uppercased and,
 * only when onClick is non-null, a transactions link on the right. The content follows below. All
 * sections with a handler show the same link text, and only the callback differs.
 */
@Composable
private fun Section(
    title: Int,
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(title).uppercase(),
                style = NessyTypography.caps,
                color = Colors.text.secondary
            )

            if (onClick != null) {
                Text(
                    modifier = Modifier.clickableWithAlphaIndication(
                        onClick = onClick
                    ),
                    text = stringResource(com.miralio.features.exd.impl.R.string.feature_exd_transactions_title),
                    style = NessyTypography.ui3,
                    color = Colors.miralio.link
                )
            }
        }

        // content runs in the ColumnScope of the outer Column, so it stacks directly under the
        // header.
        content()
    }
}

/**
 * Draws one allocated account in two rows. The top row has the name on the left and the balance on
 * the right, pushed apart by SpaceBetween. The bottom row has the server tag and the account
 * number. The balance is formatted with the account's own currency, not the screen currency.
 */
@Composable
internal fun TradingAllocationAccount(account: ContentExdDetailsScreenState.AllocatedAccount) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = account.name,
                style = NessyTypography.body1,
                color = Colors.text.primary
            )

            SensitiveText(
                text = account.balance.toMoneyFormatWithCurrency(account.currency),
                style = NessyTypography.body1,
                color = Colors.text.primary
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // background is applied before padding, so the rounded tinted box includes the 6dp by
            // 2dp inner padding and looks like a chip around the server text.
            Text(
                modifier = Modifier
                    .background(
                        color = Colors.neutral.ultralight,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .padding(
                        horizontal = 6.dp,
                        vertical = 2.dp
                    ),
                text = account.server,
                style = NessyTypography.ui3,
                color = Colors.text.primary
            )

            Text(
                text = account.number,
                style = NessyTypography.caption1,
                color = Colors.text.secondary
            )
        }
    }
}

/**
 * Lists every allocated account inside one card. An empty accounts list gives an empty card, not a
 * hidden section.
 */
@Composable
private fun TradingAllocationSection(
    allocation: ContentExdDetailsScreenState.TradingAllocation,
    currency: String,
    onTransactionsClick: (TransactionType) -> Unit
) {
    Section(
        title = R.string.feature_exd_summary_trading_allocation,
        onClick = {
            onTransactionsClick(TransactionType.TradingAllocation)
        }
    ) {
        // The card adds only horizontal padding, because each account row already adds 12dp of
        // vertical padding.
        CardColumn(
            modifier = Modifier.fillMaxWidth(),
            contentModifier = Modifier.padding(horizontal = 16.dp)
        ) {
            allocation.accounts.forEach { account ->
                TradingAllocationAccount(account)
            }
        }
    }
}

// Colors the first occurrence of [target] inside [text].
internal fun AnnotatedString.Builder.addColorSpan(
    text: String,
    target: String,
    color: Color
) {
    val start = text.indexOf(target)

    addStyle(
        style = SpanStyle(color = color),
        start = start,
        end = start + target.length
    )
}

/**
 * toInt drops any fractional part of the value from toPercent. A result of 12.9 is shown as "12%".
 */
private fun formatPercent(percent: Double): String {
    return "${percent.toPercent().toInt()}%"
}
