/*
 * Suspend action that uploads one file through the view model's messaging client, sending it
 * either as a PDF or as an image; the coroutine scope it receives is not used.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Passes [file] to [ConversationViewModel.messagingConversationClient] based on file extension.
 */
private class SendFileLambda(
    private val file: File,
    private val viewModel: ConversationViewModel
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This is a substring match of the uppercased extension against the enum constant's name
        // "PDF", so "pdf" becomes "PDF" and matches. Every other extension, including an empty
        // one, goes to sendImage.
        if (file.extension.uppercase().contains(FileAsset.PdfAsset.PdfMimeType.PDF.name)) {
            viewModel.messagingConversationClient.sendPdf(file)
        } else {
            viewModel.messagingConversationClient.sendImage(file)
        }
    }
}
