/*
 * Zero-argument callback that forwards each call to the view model's onErrorRetry; instances
 * holding the same view model are equal.
 */
package com.salesforce.android.smi.ui.internal.conversation

@Suppress("FunctionName")
private fun ErrorRetryReference.callErrorRetry() =
    receiver.onErrorRetry()

private data class ErrorRetryReference(
    val receiver: ConversationViewModel
): () -> Unit {
    override fun invoke() = callErrorRetry()
}
