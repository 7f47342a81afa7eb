/*
 * Describes what the chat's bottom area holds: input controls with an optional reply preview, or a
 * text with an optional button label.
 */
package com.miralio.features.chat.impl.presentation.models

import androidx.compose.runtime.Immutable
import com.miralio.core.utils.Text

@Immutable
public sealed interface BottomPanel {
  public data class ChatControls(
    val input: Input,
    val reply: Reply?,
  ) : BottomPanel {
    public data class Input(val isSendEnabled: Boolean)

    public data class Reply(val imageUrl: String?, val title: String, val text: String)
  }

  public data class TextAndButton(val text: Text, val button: Text?) : BottomPanel
}
