package com.miralio.terminal.connection.provider.base.common.model

/**
 * The kind of an unsolicited socket event; subscribers get the events whose type equals theirs.
 */
interface WsEventType {
    object Empty : WsEventType
}
