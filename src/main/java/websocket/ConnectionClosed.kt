package websocket

/**
 * The connection is closed; request is the one it was opened with, null when none was made.
 */
data class ConnectionClosed(val request: ConnectionRequest?) : AppLifecycleEvent()
