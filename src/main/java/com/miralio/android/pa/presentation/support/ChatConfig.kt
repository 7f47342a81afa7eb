/*
 * Chat settings; checkSwitchHost builds its availability request URL from all four fields.
 */
package com.miralio.android.pa.presentation.support

data class ChatConfig(
    val organizationId: String,
    val deploymentId: String,
    val liveAgentPod: String,
    val buttonId: String
)
