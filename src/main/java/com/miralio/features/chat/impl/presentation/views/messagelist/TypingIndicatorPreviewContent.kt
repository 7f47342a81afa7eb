/*
 * Composes one TypingIndicator from a model whose bot info carries the time of composition; the
 * model and the composable share a name.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.runtime.Composable
import com.miralio.features.chat.impl.presentation.models.messagelist.PartnerInfo
import com.miralio.features.chat.impl.presentation.models.messagelist.TypingIndicator
import java.util.Date

internal object TypingIndicatorPreviewContent {

    @Composable
    fun render() {
        TypingIndicator(
            indicator = TypingIndicator(
                info = PartnerInfo.bot(date = Date()),
            ),
        )
    }
}
