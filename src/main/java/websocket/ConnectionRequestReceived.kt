package websocket

/**
 * Событие, которое хранит в себе запрос на открытие соединения
 */
data class ConnectionRequestReceived(val request: ConnectionRequest?) : AppLifecycleEvent()
