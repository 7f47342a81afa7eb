/*
 * Zero-argument callback that forwards each call to the view model's onErrorCancel; instances
 * holding the same view model are equal.
 */
package com.salesforce.android.smi.ui.internal.conversation

@Suppress("FunctionName")
private fun ErrorCancelReference.callErrorCancel() =
    receiver.onErrorCancel()

private data class ErrorCancelReference(
    val receiver: ConversationViewModel
): () -> Unit {
    override fun invoke() = callErrorCancel()
}
