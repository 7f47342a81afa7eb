/*
 * Pairs a connection state tag with a feature config, read by FlowStepCollector.
 */
package app.tabs5

import app.connection.StateTag
import com.miralio.features.jalnolio.impl.domain.JalnoLioConfig

class ConnectionSettings(
    val connection: StateTag,
    val config: JalnoLioConfig
)
