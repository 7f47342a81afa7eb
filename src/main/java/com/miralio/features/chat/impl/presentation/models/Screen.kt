/*
 * Holds one immutable snapshot of a chat screen. A null feedback button, bottom sheet, overlay or
 * action means that part is absent, while content is always present and is exactly one of loading,
 * error or the chat itself.
 */
package com.miralio.features.chat.impl.presentation.models

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.internal.StabilityInferred
import com.miralio.core.utils.Text
import com.miralio.features.chat.impl.domain.models.AttachSource
import com.miralio.features.chat.impl.presentation.models.messagelist.MessageList

@StabilityInferred(parameters = 1)
internal data class Screen(
    val feedbackButton: FeedbackButton?,
    val bottomSheet: BottomSheet?,
    val overlay: Overlay?,
    val action: Action?,
    val content: Content,
) {

    @StabilityInferred(parameters = 1)
    data class FeedbackButton(
        val isEnabled: Boolean,
    )

    @Immutable
    sealed interface Content

    @StabilityInferred(parameters = 1)
    data object Loading : Content

    /**
     * The button text is nullable, so an error can be shown without a button.
     */
    @StabilityInferred(parameters = 1)
    data class Error(
        val title: Text,
        val text: Text,
        val button: Text?,
    ) : Content

    /**
     * The message list and bottom panel are required, while the top and floating alerts are
     * optional.
     */
    @StabilityInferred(parameters = 1)
    data class Chat(
        val topAlert: TopAlert?,
        val messageList: MessageList,
        val bottomPanel: BottomPanel,
        val floatingAlert: FloatingAlert?,
    ) : Content

    /**
     * Its only case asks to open an attachment source.
     */
    @Immutable
    sealed interface Action {

        @StabilityInferred(parameters = 1)
        data class OpenAttachSource(
            val source: AttachSource,
        ) : Action

    }

}
