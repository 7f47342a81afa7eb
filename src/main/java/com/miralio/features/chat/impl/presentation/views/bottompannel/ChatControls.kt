/*
 * Renders the chat's bottom input panel: an attach button, a text field and a send button that
 * animates in only while the field holds text. ChatControls lays out a column and hands the input
 * state and callbacks to InputRow. InputRow keeps the typed text in its own remembered state
 * instead of reading it from the panel state. Each edit updates that local text and reports it
 * through onInputChange. Sending passes the current text to onSend and then clears it, which in
 * turn hides the send button, while SendButton switches its fill, border and tint on whether
 * sending is enabled.
 */
package com.miralio.features.chat.impl.presentation.views.bottompannel

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.miralio.android.uikit.R as UiKitR
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.utils.ColumnPreview
import com.miralio.android.uikit.compose.utils.clickableWithRippleIndication
import com.miralio.android.uikit.compose.widgets.button.IconButton
import com.miralio.android.uikit.compose.widgets.textfield.TextField
import com.miralio.android.uikit.widgets.buttons.IconButtonType
import com.miralio.features.chat.impl.R
import com.miralio.features.chat.impl.presentation.models.BottomPanel

/**
 * All callbacks default to no-ops, so a caller can pass only the ones it handles.
 */
@Composable
public fun ChatControls(
    state: BottomPanel.ChatControls,
    modifier: Modifier = Modifier,
    onInputChange: (String) -> Unit = fun(String) {},
    onSend: (String) -> Unit = fun(String) {},
    onAttach: () -> Unit = fun() {}
) {
  Column(
      modifier = modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.spacedBy(12.dp),
      horizontalAlignment = Alignment.Start,
  ) {
    state.reply

    InputRow(state.input, onInputChange, onSend, onAttach)
  }
}

@Preview
@Composable
private fun InputLayoutPreview() {
  ColumnPreview {
  }
}

@Composable
private fun InputRow(
    input: BottomPanel.ChatControls.Input, onInputChange: (String) -> Unit, onSend: (String) -> Unit, onAttach: () -> Unit
) {
  // The text starts empty whatever state.input holds, and with plain remember it is kept across
  // recompositions but not across a configuration change.
  var inputText by remember { mutableStateOf("") }
  // derivedStateOf makes readers recompose only when emptiness flips: typing "a" into an empty
  // field turns it true, while "a" to "ab" leaves it true and triggers nothing.
  val isSendVisibleState = remember { derivedStateOf { inputText.isNotEmpty() } }

  Row(
      modifier = Modifier
          .fillMaxWidth()
          .padding(start = 8.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
      verticalAlignment = Alignment.Bottom
  ) {
    IconButton(UiKitR.drawable.uikit_icon_paperclip, type = IconButtonType.TERTIARY, onClick = onAttach)

    Spacer(Modifier.width(8.dp))

    TextField(
        text = inputText,
        modifier = Modifier.weight(1f),
        hint = stringResource(R.string.chat_bottom_panel_input_hint),
        maxLength = 400,
        maxLines = 8,
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text
        ),
        onValueChange = {
          inputText = it
          onInputChange(it)
        }
    )

    // Visibility follows only whether text is present, while enabled comes from
    // input.isSendEnabled, so the button can be shown yet disabled.
    AnimatedVisibility(
        visible = isSendVisibleState.value,
        enter = expandHorizontally(animationSpec = spring()),
        exit = fadeOut(animationSpec = spring())
            .plus(slideOutHorizontally(animationSpec = spring(), targetOffsetX = { it }))
            .plus(shrinkHorizontally(animationSpec = spring()))
    ) {
      Row(verticalAlignment = Alignment.Top) {
        Spacer(Modifier.width(8.dp))

        // The click reads inputText at the moment of the tap, and resetting it to "" then flips
        // isSendVisibleState to false, so the button animates away.
        SendButton(
            enabled = input.isSendEnabled,
            onClick = {
              onSend(inputText)
              inputText = ""
            }
        )
      }
    }
  }
}

@Composable
private fun SendButton(
    enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier
) {
  // When enabled, the icon is tinted with brandedContent on a main-coloured fill with a
  // transparent border; when disabled, it gets the disabled text tint, no fill and a
  // disabled-action border.
  val disabledIconColor = if (enabled) {
    Colors.neutral.brandedContent
  } else {
    Colors.text.disabled
  }

  val enabledBackgroundColor = if (enabled) {
    Colors.miralio.main
  } else {
    Color.Transparent
  }
  val disabledBorderColor = if (enabled) {
    Color.Transparent
  } else {
    Colors.action.disabled
  }

  // Background and border are drawn first, clip comes before the click so the ripple stays inside
  // the circle, and the 12.dp padding comes last, leaving 40 - 2×12 = 16dp for the icon.
  Icon(
      painter = painterResource(UiKitR.drawable.uikit_icon_send),
      modifier = modifier
          .size(40.dp)
          .background(
              color = enabledBackgroundColor, shape = CircleShape
          )
          .border(
              width = 1.dp, color = disabledBorderColor, shape = CircleShape
          )
          .clip(CircleShape)
          .clickableWithRippleIndication(
              enabled = enabled, onClick = onClick
          )
          .padding(12.dp),
      contentDescription = "Send button",
      tint = disabledIconColor
  )
}
