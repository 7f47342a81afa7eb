/*
 * Type-check helpers for ConnectionState, plus merge, which combines two states by fixed
 * precedence.
 */
@file:JvmName("ConnectionStateKt")

package com.miralio.terminal.connection.model

fun ConnectionState.isFailure(): Boolean {
    return this is ConnectionState.Failure
}

fun ConnectionState.isOpened(): Boolean {
    return this is ConnectionState.Opened
}

fun ConnectionState.isConnecting(): Boolean {
    return this is ConnectionState.Connecting
}

fun ConnectionState.isClosed(): Boolean {
    return this is ConnectionState.Closed
}

/**
 * Precedence runs Failure (the receiver's first), then Closed, then Connecting, then Opened only
 * when both are Opened; e.g. Opened merged with Connecting gives Connecting, and Failure(a) merged
 * with Failure(b) keeps a.
 */
fun ConnectionState.merge(state: ConnectionState): ConnectionState {
    return if (this.isFailure()) {
        this
    } else if (state.isFailure()) {
        state
    } else if (this.isClosed() || state.isClosed()) {
        ConnectionState.Closed
    } else if (this.isConnecting() || state.isConnecting()) {
        ConnectionState.Connecting
    } else if (this.isOpened() && state.isOpened()) {
        ConnectionState.Opened
    } else {
        this
    }
}
