package com.miralio.terminal.connection.di

/**
 * Which terminal component the app builds: the retail trading API, or Miss when trading is not
 * enabled.
 */
enum class ConnectionType {
    RetailApi,
    Miss,
}
