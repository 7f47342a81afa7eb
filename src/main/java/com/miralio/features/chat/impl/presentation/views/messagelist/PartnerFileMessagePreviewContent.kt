/*
 * Builds a one-item list of PartnerFileMessage models with a bot sender and renders each item
 * through the PartnerFileMessage composable.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.runtime.Composable
import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.presentation.models.messagelist.PartnerFileMessage
import com.miralio.features.chat.impl.presentation.models.messagelist.PartnerInfo
import java.util.Date

internal object PartnerFileMessagePreviewContent {

    @Composable
    fun render() {
        listOf(
            PartnerFileMessage(
                id = Identifier(value = ""),
                fileName = "098t4vn0q248hvff0u9.zip",
                sender = PartnerInfo.bot(time = Date()),
                null,
                false,
                null
            ),
        ).forEach {
            // The model and the composable share a name; the named message argument selects the
            // composable, and the empty lambdas make the load and cancel actions do nothing here.
            PartnerFileMessage(
                message = it,
                loadFile = { },
                cancelFileLoading = { }
            )
        }
    }
}
