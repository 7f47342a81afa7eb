/*
 * Draws a labeled text input built on BasicTextField, with an optional prefix caption and a
 * character counter below it. TextField trims the incoming text to maxLength and draws Label above
 * the input box. It hands the box to TextFieldRow and lays out the prefix and counter underneath.
 * TextFieldRow keeps focus as local state and feeds it to rememberBorderColor, while
 * rememberTextStyle and rememberBorderShape cache style objects across recompositions. The caller
 * owns the string and must store what onValueChange reports, or typing leaves the field unchanged.
 */
package com.miralio.android.uikit.compose.widgets.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography
import com.miralio.android.uikit.compose.utils.ColumnPreview

/**
 * onValueChange only receives strings no longer than maxLength. A longer text passed in is cut for
 * display, so with maxLength 10 the text "abcdefghijkl" shows "abcdefghij". With the default
 * maxLength of Int.MAX_VALUE nothing is cut, and with the default maxLines of 1 the field is
 * single-line.
 */
@Composable
public fun TextField(
        text: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        readOnly: Boolean = false,
        hint: String = "",
        required: Boolean = false,
        labelText: String? = null,
        labelColor: Color? = null,
        prefix: String? = null,
        prefixColor: Color? = null,
        showCounter: Boolean = false,
        maxLength: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        maxLines: Int = 1,
        borderColor: Color? = null,
        leadingIcon: @Composable (() -> Unit)? = null,
        trailingIcon: @Composable (() -> Unit)? = null,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        cursorBrush: Brush = SolidColor(Colors.text.primary),
        onValueChange: (String) -> Unit = {},
) {
    // Text beyond maxLength is not shown
    val nonNullString = text.substring(0, text.length.coerceAtMost(maxLength))
    // Spacing of 4.dp separates the label, the input box and the footer row, whichever of them are
    // present.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // A label is drawn whenever labelText is non-null, so an empty string still takes a row.
        labelText?.let { Label(labelText, labelColor, required, enabled) }
        // The field gets the trimmed text, so its content, the hint check and the counter all
        // agree on the same length.
        TextFieldRow(
            text = nonNullString,
            modifier = Modifier.fillMaxWidth(),
            onValueChange = onValueChange,
            enabled = enabled,
            readOnly = readOnly,
            hint = hint,
            maxLength = maxLength,
            minLines = minLines,
            maxLines = maxLines,
            borderColor = borderColor,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            visualTransformation = visualTransformation,
            onTextLayout = onTextLayout,
            cursorBrush = cursorBrush,
        )
        // The footer row is composed only when it has something to show, so no extra 4.dp gap
        // appears under a plain field.
        if (prefix != null || showCounter) {
            Row(verticalAlignment = Alignment.Top) {
                if (prefix != null) {
                    // An explicit prefixColor wins over the enabled or disabled default.
                    Text(
                        text = prefix,
                        color = prefixColor ?: if (enabled) Colors.text.secondary else Colors.text.disabled,
                        style = NessyTypography.caption1,
                    )
                }
                // The weighted spacer takes the free width, so the counter sits at the end even
                // when there is no prefix.
                Spacer(modifier = Modifier.weight(1.0f))
                if (showCounter) {
                    // The counter reads the trimmed length, so "plain1" with maxLength 10 shows
                    // "6/10".
                    Text(
                        text = "${nonNullString.length}/$maxLength",
                        color = Colors.text.secondary,
                        style = NessyTypography.caption1,
                    )
                }
            }
        }
    }
}

/**
 * The label color is the caller's color if given. Otherwise it is secondary when enabled and
 * disabled when not.
 */
@Composable
private fun Label(text: String, color: Color?, required: Boolean, enabled: Boolean) {
    val errorColor = Colors.error.dark
    val secondaryColor = if (enabled) Colors.text.secondary else Colors.text.disabled
    if (required) {
        // Required labels get a trailing asterisk in the error color
        val annotatedString = remember(text) {
            // The annotated string is cached per label text, so it is rebuilt only when the text
            // changes.
            buildAnnotatedString {
                append(text)
                // This span overrides the Text color for the asterisk alone, so it stays in the
                // error color even when the field is disabled.
                withStyle(SpanStyle(errorColor)) {
                    append(" *")
                }
            }
        }
        Text(
            text = annotatedString,
            color = color ?: secondaryColor,
            style = NessyTypography.caption1,
        )
    } else {
        // A label that is not required is drawn as a plain string with the same color rules.
        Text(
            text = text,
            color = color ?: secondaryColor,
            style = NessyTypography.caption1,
        )
    }
}

/**
 * Shows the main states side by side. Only the field bound to the local state accepts typing; the
 * others have fixed text and drop edits.
 */
@Composable
private fun TextFieldPreview() {
    ColumnPreview(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        // This state backs the one editable sample and is updated through its onValueChange.
        var text by remember { mutableStateOf("") }
        TextField(
            modifier = Modifier.fillMaxWidth(),
            text = "Email",
            hint = """Hint""",
        )
        TextField(
            modifier = Modifier.fillMaxWidth(),
            text = "Email",
            labelText = "Email",
            enabled = false,
            hint = """Hint""",
        )
        TextField(
            modifier = Modifier.fillMaxWidth(),
            text = "Email",
            labelText = "Email",
            hint = """Hint""",
            required = true,
        )
        // Shows the counter reading "6/10".
        TextField(
            modifier = Modifier.fillMaxWidth(),
            text = "plain1",
            labelText = "Home address",
            maxLength = 10,
            showCounter = true,
        )
        TextField(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            labelText = "Type something",
            onValueChange = { text = it },
        )
        TextField(
            modifier = Modifier.fillMaxWidth(),
            text = "code",
            labelText = "Home address",
            prefix = "Max 30 characters",
        )
        // An explicit border color overrides the focus-based color, and maxLines of 2 turns off
        // single-line mode.
        TextField(
            modifier = Modifier.fillMaxWidth(),
            text = "code",
            labelText = "Home address",
            prefix = "Max 30 characters",
            maxLines = 2,
            borderColor = Colors.error.dark,
        )
    }
}

/**
 * Draws the bordered input row with leading and trailing slots, the editable text and a hint
 * overlay.
 */
@Composable
private fun TextFieldRow(
        text: String,
        modifier: Modifier,
        onValueChange: (String) -> Unit,
        enabled: Boolean,
        readOnly: Boolean,
        hint: String,
        maxLength: Int,
        minLines: Int,
        maxLines: Int,
        borderColor: Color?,
        leadingIcon: @Composable (() -> Unit)?,
        trailingIcon: @Composable (() -> Unit)?,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        visualTransformation: VisualTransformation,
        onTextLayout: (TextLayoutResult) -> Unit,
        cursorBrush: Brush,
) {
    // Focus is tracked here because BasicTextField does not report it. onFocusEvent updates it,
    // and the border color reads it.
    var isFocused by remember { mutableStateOf(false) }

    val textStyle = rememberTextStyle(enabled)
    val shape = rememberBorderShape()
    val borderColor = rememberBorderColor(enabled, isFocused, borderColor)
    // Only a disabled field gets a fill; an enabled field shows whatever is behind it.
    val backgroundColor = if (enabled) Color.Transparent else Colors.action.disabledBackground
    // The field is single-line only when maxLines is exactly 1.
    val singleLine = maxLines == 1

    Row(
        modifier = modifier
            .defaultMinSize(minHeight = 40.dp)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = shape
            )
            .background(backgroundColor, shape)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When there is no leading icon, an 8.dp spacer keeps the text inset. Together with the
        // 4.dp row padding, this gives 12.dp from the border.
        leadingIcon?.invoke() ?: Spacer(modifier = Modifier.width(8.dp))
        // A Box lets the hint be drawn at the same spot as the text field.
        Box(
            modifier = Modifier.weight(1.0f),
            contentAlignment = Alignment.CenterStart
        ) {
            BasicTextField(
                value = text,
                onValueChange = {
                    // Input longer than maxLength is rejected
                    if (it.length <= maxLength) {
                        // An edit that would exceed maxLength is dropped whole, not trimmed.
                        // Pasting 5 characters into a field holding 8 of 10 changes nothing.
                        onValueChange(it)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp)
                    .onFocusEvent {
                        // This fires on focus gain and loss, which recomputes the border color.
                        isFocused = it.isFocused
                    },
                enabled = enabled,
                readOnly = readOnly,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                minLines = minLines,
                visualTransformation = visualTransformation,
                onTextLayout = onTextLayout,
                cursorBrush = cursorBrush,
            )
            // The hint is composed after the field, so it overlays the empty field. It is shown
            // only while the text is empty and the hint is non-empty.
            if (hint.isNotEmpty() && text.isEmpty()) {
                Text(
                    text = hint,
                    color = Colors.text.disabled,
                    style = NessyTypography.body2,
                )
            }
        }
        // The trailing side mirrors the leading side: the icon if given, otherwise an 8.dp inset.
        trailingIcon?.invoke() ?: Spacer(modifier = Modifier.width(8.dp))
    }
}

/**
 * The priority is an explicit color first. A disabled or unfocused field comes next and gets the
 * outlined color. Only an enabled, focused field gets the active color.
 */
@Composable
private fun rememberBorderColor(enabled: Boolean, isFocused: Boolean, borderColor: Color?): Color {
    // Theme colors are read outside remember because its lambda is not a composable context.
    val activeColor = Colors.neutral.states.ultralightActiveBorder
    val outlinedColor = Colors.other.outlinedBorder
    return remember(enabled, isFocused, borderColor) {
        if (borderColor != null) {
            borderColor
        } else if (!enabled || !isFocused) {
            outlinedColor
        } else {
            activeColor
        }
    }
}

/**
 * The same shape is used for both the border and the background, so the disabled fill follows the
 * rounded corners.
 */
@Composable
private fun rememberBorderShape(): Shape {
    // The shape has no inputs, so one instance is kept for the life of the composable.
    return remember { RoundedCornerShape(4.dp) }
}

@Composable
private fun rememberTextStyle(enabled: Boolean): TextStyle {
    val primaryColor = Colors.text.primary
    val disabledColor = Colors.text.disabled
    // The style is rebuilt only when enabled changes. It uses body2 with paragraph line breaking,
    // which matters for multi-line fields.
    return remember(enabled) {
        val color = if (enabled) primaryColor else disabledColor
        NessyTypography.body2.copy(color = color, lineBreak = LineBreak.Paragraph)
    }
}
