/*
 * Compose building blocks for a transfer form: an account picker and an amount entry, each
 * switching its colours to the theme's error palette when isError is set. AccountField stacks a
 * label, AccountSelector and an optional caption, and AccountSelector shows the chosen account or
 * a prompt, passing taps to onClick. AmountField pairs AmountInput with an optional AmountError
 * caption. Typed text passes through a DecimalTextFieldFormatter before reaching onValue, and
 * tapping the maximum amount in the caption calls onWholeAmount. These composables hold no state
 * of their own beyond the input text, so the caller must feed updated amount and account values
 * back in.
 */
package app.di9

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.campaign.CampaignStatus
import app.decimal.DecimalTextFieldFormatter
import app.format.formatByCurrency
import app.format.formatNumber
import app.resources.formatString
import app.resources.platformLabel
import app.resources.text
import app.transfer.account.AccountPlatform
import app.transfer.account.TransferAccount
import app.typography.TextStyles
import app.ui.icon.TextWithIndicator
import app.ui.components.InputField
import app.ui.components.clickableWithRipple
import app.ui.icon.DefaultIconKey
import app.ui.icon.IndicatorText
import app.ui.icon.NoIconKey
import app.ui.image.Icon
import app.ui.label.resolveText
import app.ui.text.BodyText
import com.miralio.android.pa.R
import theme.host.ThemeHost

/** Badge showing the label of a status. */
@Composable
fun StatusBadge(
    status: CampaignStatus,
) {
    // The status label is resolved to text with no icon, and the indicator dot always uses the
    // tertiary accent colour.
    TextWithIndicator(
        text = IndicatorText(status.platformLabel().resolveText(), NoIconKey),
        textColor = ThemeHost.currentThemedColors.text.primary,
        indicatorColor = ThemeHost.currentThemedColors.accent.tertiary,
        modifier = Modifier,
        iconKey = DefaultIconKey,
    )
}

/** Account field with label, selector and optional caption. */
@Composable
fun AccountField(
    label: String,
    caption: String?,
    isError: Boolean,
    account: TransferAccount?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        BodyText(
            text = label,
            textStyle = TextStyles.caption1,
        )
        AccountSelector(
            account = account,
            isError = isError,
            onClick = onClick,
        )
        // The caption row is left out entirely when caption is null, not shown empty, so the
        // column's 4.dp spacing is not added below the selector.
        if (caption != null) {
            BodyText(
                text = caption,
                modifier = Modifier.testTag("account_caption"),
                color = when {
                    isError -> ThemeHost.currentThemedColors.error.primary
                    else -> ThemeHost.currentThemedColors.text.secondary
                },
                textStyle = TextStyles.caption1,
            )
        }
    }
}

/** Account selector row. */
@Composable
fun AccountSelector(
    account: TransferAccount?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean,
) {
    // With an account the row reads "#" plus its number, for example "#1234"; without one it shows
    // the select-account resource string.
    val text = account?.let { "#${it.accountNumber}" }
        ?: R.string.feature_exd_transfer_select_account.text
    val color = when {
        isError -> ThemeHost.currentThemedColors.error.primary
        else -> ThemeHost.currentThemedColors.border.tertiary
    }
    // clickableWithRipple comes before border and padding, so the tap target and ripple cover the
    // whole bordered box, including its 12.dp inner padding.
    Row(
        modifier = Modifier
            .testTag("account_selector")
            .clickableWithRipple(onClick = onClick)
            .border(1.dp, color, RoundedCornerShape(4.dp))
            .padding(horizontal = 12.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A Known platform shows its status badge before the text, and a null account or platform
        // shows nothing there.
        when (val platform = account?.platform) {
            is AccountPlatform.Known -> StatusBadge(platform.status)
            null -> Unit
        }
        // The weight of 1f lets the name take all leftover width, pushing the amount text and
        // chevron to the right edge.
        BodyText(
            text = text,
            textStyle = TextStyles.subtitle1,
            modifier = Modifier
                .testTag("account_name")
                .weight(1f),
        )
        if (account != null) {
            BodyText(
                text = account.accountName.formatByCurrency(currencyCode = "EXD"),
                textStyle = TextStyles.subtitle1,
            )
        }
        R.drawable.uikit_icon_chevron_down.Icon(
            modifier = Modifier.size(16.dp),
            tint = ThemeHost.currentThemedColors.text.secondary,
        )
    }
}

/** Amount input field with optional whole amount caption. */
@Composable
fun AmountField(
    amount: Double,
    isError: Boolean,
    wholeAmount: Double?,
    onValue: (String) -> Unit,
    onWholeAmount: () -> Unit,
    enabled: Boolean = true,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        AmountInput(
            amount = amount,
            isError = isError,
            enabled = enabled,
            onValue = { onValue(it) },
            modifier = Modifier.testTag("transfer_amount"),
        )
        // The range or error caption only appears when the caller supplies a wholeAmount, which
        // becomes the maximum shown and the value the link refers to.
        if (wholeAmount != null) {
            AmountError(
                amount = wholeAmount,
                isError = isError,
                wholeAmount = onWholeAmount,
            )
        }
    }
}

/** Error or hint text for an amount; the maximum amount is clickable. */
@Composable
fun AmountError(
    amount: Double,
    isError: Boolean,
    wholeAmount: () -> Unit,
) {
    // The minimum is a fixed 0.01, formatted as a plain number, while the maximum is formatted
    // with the EXD currency code.
    val minAmount = 0.01.formatNumber()
    val maxAmount = amount.formatByCurrency(currencyCode = "EXD")
    // In error state the resource string is filled with the min and max, and otherwise the caption
    // is just the range, such as "0.01 - 150".
    val text = when {
        isError -> R.string.feature_exd_transfer_amount_error.formatString(
            minAmount, maxAmount,
        )
        else -> "$minAmount - $maxAmount"
    }
    val normalized = buildAnnotatedString {
        append(text)
        // The link goes on the first place the formatted maximum appears, and if it is not found
        // (-1) the caption stays plain text. For "0.01 - 150" with max "150", the offset is 7 and
        // the span covers characters 7 to 10.
        text.indexOf(maxAmount)
            .takeIf { it != -1 }
            ?.let { offset ->
                addLink(
                    clickable = LinkAnnotation.Clickable(
                        tag = "whole_amount",
                        linkInteractionListener = { wholeAmount() },
                    ),
                    start = offset,
                    end = offset + maxAmount.length,
                )
                // The link span is coloured red in error state and link-coloured otherwise, so it
                // stands out from the secondary-coloured rest of the caption.
                addStyle(
                    style = SpanStyle(
                        color = when {
                            isError -> ThemeHost.currentThemedColors.error.primary
                            else -> ThemeHost.currentThemedColors.link.primary
                        }
                    ),
                    start = offset,
                    end = offset + maxAmount.length,
                )
            }
    }
    BodyText(
        text = normalized,
        modifier = Modifier.testTag("transfer_amount_caption"),
        color = when {
            isError -> ThemeHost.currentThemedColors.error.primary
            else -> ThemeHost.currentThemedColors.text.secondary
        },
    )
}

/** Amount text field. */
@Composable
fun AmountInput(
    amount: Double,
    isError: Boolean,
    modifier: Modifier,
    enabled: Boolean,
    onValue: (String) -> Unit,
) {
    val formatter = remember { DecimalTextFieldFormatter() }
    // Keyed on amount, so the text state is rebuilt from the new value whenever the caller's
    // amount changes, and between changes it keeps the user's raw typing.
    val textState = remember(amount) {
        mutableStateOf(
            when {
                // A zero amount shows an empty field, so the placeholder caption is visible
                // instead of "0.0".
                amount == 0.0 -> ""
                else -> amount.toString()
            }
        )
    }
    InputField(
        value = textState.value,
        modifier = modifier,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        enabled = enabled,
        visualTransformation = formatter.visualTransformation.value,
        cursorColor = ThemeHost.currentThemedColors.text.primary,
        textStyle = TextStyles.body1,
        errorColor = when {
            isError -> ThemeHost.currentThemedColors.error.primary
            else -> null
        },
        trailingContent = { BodyText(text = "EXD") },
        labelCaption = "0${formatter.decimalSeparator}${"0".repeat(formatter.decimals)}",
        label = R.string.feature_exd_transfer_amount_title.text,
        onValue = {
            formatter.accept(it, textState)?.let(onValue)
        },
    )
}
