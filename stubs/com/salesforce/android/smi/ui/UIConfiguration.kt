// Stand-in for the Salesforce In-App Messaging SDK's screen settings: the client settings and the conversation to show.
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.core.CoreConfiguration
import java.util.UUID

data class UIConfiguration(
    val coreConfiguration: CoreConfiguration,
    val conversationId: UUID,
)
