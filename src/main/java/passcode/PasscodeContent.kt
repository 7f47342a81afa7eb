/*
 * Draws a passcode keypad of round, fixed-size keys: digits 1 to 9 in three rows, then a bottom
 * row with a fingerprint slot, 0 and backspace. Every press becomes an Int action code taken from
 * the PasscodeKeyboard and is passed to the single onAction callback, so the caller decides what
 * each code means. Digit and icon keys follow one pattern: a color animated between the primary
 * and disabled text colors, and a click modifier attached only while the key is enabled. A
 * disabled key therefore ignores taps instead of reporting them.
 */
package passcode

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.typography.TextStyles
import com.miralio.android.pa.R
import ripple.clickableWithRipple
import text.BodyText
import theme.host.ThemeHost
import unnamed.renderTextWithStyle

/**
 * Width and height of every key. The ripple radius is half of it so the ripple fills the circle
 * exactly; for example, 80.dp gives a 40.dp radius.
 */
val KeySize = 80.dp
/**
 * Gap used both between keys in a row and between rows, so the grid is evenly spaced in both
 * directions.
 */
val IconSpacing = 24.dp

@Composable
fun keypad(
    keyboard: PasscodeKeyboard,
    onAction: (Int) -> Unit,
    modifier: Modifier,
) {
    // Maps a digit to the action code sent when it is pressed. It is handed to each digit key
    // rather than called here.
    val longClickBackspace = keyboard.clickDigit

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(IconSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(IconSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            digitButton(1, keyboard.enabled, longClickBackspace, onAction)
            digitButton(2, keyboard.enabled, longClickBackspace, onAction)
            digitButton(3, keyboard.enabled, longClickBackspace, onAction)
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(IconSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            digitButton(4, keyboard.enabled, longClickBackspace, onAction)
            digitButton(5, keyboard.enabled, longClickBackspace, onAction)
            digitButton(6, keyboard.enabled, longClickBackspace, onAction)
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(IconSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            digitButton(7, keyboard.enabled, longClickBackspace, onAction)
            digitButton(8, keyboard.enabled, longClickBackspace, onAction)
            digitButton(9, keyboard.enabled, longClickBackspace, onAction)
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(IconSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Keeps the slot's size when the fingerprint key is hidden.
            Box(
                modifier = Modifier.size(KeySize)
            ) {
                // Visibility only empties the box. The enabled state of a shown fingerprint key
                // still comes from the shared keyboard flag.
                if (keyboard.fingerprintVisible) {
                    fingerprintButton(
                        enabled = keyboard.enabled,
                        onClick = {
                            onAction(keyboard.clickFingerprint)
                        },
                    )
                }
            }
            digitButton(0, keyboard.enabled, longClickBackspace, onAction)
            // Backspace follows its own backspaceEnabled flag, so it can stay disabled while the
            // digits are enabled, or the reverse.
            backspaceButton(
                enabled = keyboard.backspaceEnabled,
                onClick = {
                    onAction(keyboard.clickBackspace)
                },
            )
        }
    }
}

@Composable
fun digitButton(
    digit: Int,
    enabled: Boolean,
    longClickBackspace: (Int) -> Int,
    onAction: (Int) -> Unit,
) {
    // Animated rather than assigned, so enabling or disabling the keypad fades the digit color
    // instead of switching it at once.
    val textColor by animateColorAsState(
        if (enabled) {
            ThemeHost.currentThemedColors.text.primary
        } else {
            ThemeHost.currentThemedColors.text.disabled
        }
    )
    // Despite its name, this color fills the key's circle as its background, and it is drawn
    // whether or not the key is enabled.
    val rippleColor = ThemeHost.currentThemedColors.background.secondary
    // Pressing 5 sends onAction(longClickBackspace(5)), so the code that is sent comes from the
    // keyboard's mapping, not from the digit itself.
    val onClick = {
        onAction(longClickBackspace(digit))
    }
    Box(
        modifier = Modifier.size(KeySize)
            .background(rippleColor, CircleShape)
            .then(
                if (enabled) {
                    // Only enabled keys get a click handler. The else branch adds nothing, so taps
                    // on a disabled key are dropped.
                    Modifier.clickableWithRipple(
                        rippleRadius = KeySize / 2,
                        onClick = onClick,
                    )
                } else {
                    Modifier
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        BodyText(
            text = digit.toString(),
            style = TextStyles.headline1,
            color = textColor,
        )
    }
}

@Composable
fun iconButton(
    iconRes: Int,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val iconColor by animateColorAsState(
        if (enabled) {
            ThemeHost.currentThemedColors.text.primary
        } else {
            ThemeHost.currentThemedColors.text.disabled
        }
    )
    // Unlike digit keys, icon keys sit on a transparent circle, so only the ripple and the icon
    // are visible.
    Box(
        modifier = Modifier.size(KeySize)
            .background(Color.Transparent, CircleShape)
            .then(
                if (enabled) {
                    Modifier.clickableWithRipple(
                        rippleRadius = KeySize / 2,
                        onClick = onClick,
                    )
                } else {
                    Modifier
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        // Draws the icon resource at 48.dp, centered inside the 80.dp key by the box's alignment.
        renderTextWithStyle(
            resId = iconRes,
            color = iconColor,
            modifier = Modifier.size(48.dp),
        )
    }
}

@Composable
fun backspaceButton(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Thin wrapper that fixes the backspace icon and leaves state and click handling to the
    // caller.
    iconButton(
        iconRes = R.drawable.uikit_icon_backspace,
        enabled = enabled,
        onClick = onClick,
    )
}

@Composable
fun fingerprintButton(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Same wrapper as backspace, but with the fingerprint icon.
    iconButton(
        iconRes = R.drawable.uikit_icon_fingerprint,
        enabled = enabled,
        onClick = onClick,
    )
}
