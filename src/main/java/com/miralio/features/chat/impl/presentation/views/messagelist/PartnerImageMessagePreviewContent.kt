/*
 * Builds a one-item list of PartnerImageMessage models with a bot sender and renders each item
 * through the PartnerImageMessage composable.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.runtime.Composable
import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.presentation.models.messagelist.PartnerImageMessage
import com.miralio.features.chat.impl.presentation.models.messagelist.PartnerInfo
import java.util.Date

internal object PartnerImageMessagePreviewContent {

    @Composable
    fun render() {
        listOf(
            PartnerImageMessage(
                id = Identifier(value = ""),
                url = "http://avatar.png",
                sender = PartnerInfo.bot(time = Date()),
                null,
                false,
                null
            ),
        ).forEach {
            // The model and the composable share a name; the named message argument selects the
            // composable, and the empty lambdas make the load and cancel actions do nothing here.
            PartnerImageMessage(
                message = it,
                loadFile = { },
                cancelFileLoading = { }
            )
        }
    }
}
