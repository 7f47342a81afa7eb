/*
 * Zero-argument callback that forwards each call to the view model's onPermissionCancel; instances
 * holding the same view model are equal.
 */
package com.salesforce.android.smi.ui.internal.conversation

@Suppress("FunctionName")
private fun PermissionCancelReference.callPermissionCancel() =
    receiver.onPermissionCancel()

private data class PermissionCancelReference(
    val receiver: ConversationViewModel
): () -> Unit {
    override fun invoke() = callPermissionCancel()
}
