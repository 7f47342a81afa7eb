/*
 * Zero-argument callback that forwards each call to the view model's onPermissionSettings;
 * instances holding the same view model are equal by data-class equality.
 */
package com.salesforce.android.smi.ui.internal.conversation

@Suppress("FunctionName")
private fun PermissionSettingsReference.callPermissionSettings() =
    receiver.onPermissionSettings()

private data class PermissionSettingsReference(
    val receiver: ConversationViewModel
): () -> Unit {
    override fun invoke() = callPermissionSettings()
}
