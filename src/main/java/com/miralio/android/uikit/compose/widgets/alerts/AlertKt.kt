package com.miralio.android.uikit.compose.widgets.alerts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.miralio.android.uikit.compose.R
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography
import com.miralio.android.uikit.compose.utils.Link
import com.miralio.android.uikit.compose.utils.BoxPreview
import com.miralio.android.uikit.compose.utils.clickableWithRippleIndication
import com.miralio.android.uikit.compose.widgets.button.TextButton
import com.miralio.android.uikit.widgets.alerts.AlertType
import com.miralio.android.uikit.widgets.buttons.TextButtonSize
import com.miralio.android.uikit.widgets.buttons.TextButtonType
import kotlin.text.isNotBlank

/**
 * Alert is a type of a notification component that communicates important information to a users
 *
 * @param description which corresponds with your content
 * @param type of alert (see [AlertType])
 * @param modifier for modifying alert appearance
 * @param title which corresponds with your content
 * @param actions text [TextButton] actions laid out in a row below the description
 * No [TextButton] if the parameter not set
 * @param onClose to display X icon and react to click
 * @param showIcon to display or not a status icon
 */
@Composable
fun Alert(
    description: String,
    type: AlertType,
    modifier: Modifier = Modifier,
    title: String = "",
    actions: (@Composable RowScope.() -> Unit)? = null,
    onClose: (() -> Unit)? = null,
    showIcon: Boolean = true
) {
    // Border is drawn before the fill, and both use the same 8dp shape so the corners line up. Top
    // and end padding are only 4dp because the children add their own. The icon and text add 12dp
    // on top (4 + 12 = 16, matching the 16dp start). The close icon adds 8dp, which puts its glyph
    // 12dp from the edges.
    Row(modifier = modifier
        .border(1.dp, borderBackground(type), RoundedCornerShape(8.dp))
        .background(background(type), RoundedCornerShape(8.dp))
        .padding(start = 16.dp, top = 4.dp, end = 4.dp, bottom = 16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp)) {

        // The 12dp top padding lines the icon up with the text column, which has the same top
        // offset.
        if (showIcon) {
            Icon(painter = painterResource(id = type.icon),
                contentDescription = "Alert's status icon",
                modifier = Modifier
                    .padding(top = 12.dp)
                    .size(24.dp),
                tint = iconColor(type))
        }

        // With no close icon the text takes a 12dp end inset (4 + 12 = 16, matching the start
        // side). With a close icon, that icon supplies the end spacing instead.
        Column(modifier = Modifier
            .weight(1f)
            .padding(start = 0.dp, top = 12.dp, end = if (onClose != null) 0.dp else 12.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            // Blank or whitespace-only titles are skipped, so an alert can show only a
            // description.
            if (title.isNotBlank()) {
                Text(text = title, style = NessyTypography.h4, color = Colors.text.primary)
            }
            // A blank description renders nothing, so no stray 2dp padding is left behind.
            if (description.isNotBlank()) {
                Text(text = description, modifier = Modifier.padding(vertical = 2.dp), style = NessyTypography.ui2, color = Colors.text.primary)
            }
            // A null actions lambda leaves out the row entirely, along with its 8dp top spacing.
            if (actions != null) {
                Row(modifier = Modifier.padding(top = 8.dp), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(8.dp), content = actions)
            }
        }

        // The click modifier comes before padding, so the tap and ripple area is the full 32dp (8
        // + 16 + 8). The 16dp radius is half of that.
        if (onClose != null) {
            Icon(painter = painterResource(id = R.drawable.uikit_icon_x),
                contentDescription = "Close alert",
                modifier = Modifier.clickableWithRippleIndication(radius = 16.dp, onClick = onClose).padding(8.dp).size(16.dp),
                tint = Colors.text.secondary)
        }
    }
}

/**
 * Alert is a type of a notification component that communicates important information to a users
 *
 * @param description which corresponds with your content
 * @param type of alert (see [AlertType])
 * @param modifier for modifying alert appearance
 * @param title which corresponds with your content
 * @param primaryLink text button [TextButton] with a secondary style if not null
 * @param secondaryLink text button [TextButton] with a tertiary style if not null
 * @param onClose to display X icon and react to click
 * @param showIcon to display or not a status icon
 */
@Composable
fun Alert(
    description: String,
    type: AlertType,
    modifier: Modifier = Modifier,
    title: String = "",
    primaryLink: Link? = null,
    secondaryLink: Link? = null,
    onClose: (() -> Unit)? = null,
    showIcon: Boolean = true
) {
    // This stays null when neither link is set, so the base Alert drops the actions row and its
    // 8dp top gap instead of showing an empty row.
    val actions: (@Composable RowScope.() -> Unit)? = if (primaryLink == null && secondaryLink == null) {
        null
    } else {
        {
            // Each link shows on its own, and primary always comes first in the row.
            if (primaryLink != null) {
                TextButton(text = primaryLink.text, type = TextButtonType.SECONDARY, size = TextButtonSize.SMALL, onClick = primaryLink.onClick)
            }
            if (secondaryLink != null) {
                TextButton(text = secondaryLink.text, type = TextButtonType.TERTIARY, size = TextButtonSize.SMALL, onClick = secondaryLink.onClick)
            }
        }
    }
    // Arguments are passed by position, so their order must follow the base Alert's parameter
    // list.
    Alert(description, type, modifier, title, actions, onClose, showIcon)
}

@Preview
@Composable
fun AlertPreview() {
    // One sample per AlertType, each with a different mix of title, links, close and icon.
    BoxPreview {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start, verticalArrangement= Arrangement.spacedBy(15.dp)) {
            Alert(description = "Message on a couple lines",
                type = AlertType.Error(),
                title = "Header",
                primaryLink = Link(text = "Button label") { },
                onClose = { },
                showIcon = true)

            Alert(description = "Message on a couple lines",
                type = AlertType.Info(),
                title = "Header",
                primaryLink = Link(text = "Button label") {},
                secondaryLink = Link(text = "Button label") {},
                onClose = null,
                showIcon = false)

            Alert(description = "Try to chat later",
                type = AlertType.Warning(),
                title = "Funds can be returned after completing chat",
                primaryLink = Link(text = "View profile") {},
                showIcon = true)

            Alert(description = "Try to chat later",
                type = AlertType.Neutral(),
                title = "",
                showIcon = false)

            Alert(description = "We are glad to see you",
                type = AlertType.Success(),
                title = "header",
                onClose = { },
                showIcon = true)
        }
    }
}
/**
 * Background color of the alert
 * @param type of alert (see [AlertType])
 */
@Composable
fun background(type: AlertType) = when (type) {
    is AlertType.Error -> Colors.error.alert.background
    is AlertType.Info -> Colors.info.alert.background
    is AlertType.Neutral -> Colors.neutral.alert.background
    is AlertType.Success -> Colors.success.alert.background
    is AlertType.Warning -> Colors.warning.alert.background
}

/**
 * Border color of the alert
 * @param type of alert (see [AlertType])
 */
@Composable
fun borderBackground(type: AlertType) = when (type) {
    is AlertType.Error -> Colors.error.states.ultralightBorder
    is AlertType.Info -> Colors.info.states.ultralightBorder
    is AlertType.Neutral -> Colors.neutral.states.ultralightBorder
    is AlertType.Success -> Colors.success.states.ultralightBorder
    is AlertType.Warning -> Colors.warning.states.ultralightBorder
}

/**
 * Color of the alert's status icon
 * @param type of alert (see [AlertType])
 */
@Composable
fun iconColor(type: AlertType) = when (type) {
    is AlertType.Error -> Colors.error.alert.content
    is AlertType.Info -> Colors.info.alert.content
    is AlertType.Neutral -> Colors.neutral.alert.content
    is AlertType.Success -> Colors.success.alert.content
    is AlertType.Warning -> Colors.warning.alert.content
}
