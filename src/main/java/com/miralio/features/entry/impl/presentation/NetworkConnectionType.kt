package com.miralio.features.entry.impl.presentation

public enum class NetworkConnectionType(public val id: String) {
    Wifi("wifi"),
    Mobile("mobile"),
    Unknown("unknown"),
}
