/*
 * Debug informational event recording the connection type's id and VPN state, e.g. "connection
 * type <id> vpn on" when hasVpn is true.
 */
package com.miralio.features.entry.impl.presentation

import com.miralio.jalnetra.core.api.Event

public class ConnectionTypeEvent(
    accountNumber: String,
    connectionType: NetworkConnectionType,
    hasVpn: Boolean
) : Event(
    name = "connection_type",
    type = Event.Type.Debug,
    level = Event.Level.Informational,
    accountNumber = accountNumber,
    message = "connection type ${connectionType.id} vpn ${if (hasVpn) "on" else "off"}"
)
