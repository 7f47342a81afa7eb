package websocket

/**
 * Событие об ошибке при открытии соединения
 * Оно хранит запрос на подключение и ошибку
 */
class ConnectionFailed(val request: ConnectionRequest?, val error: Exception) : AppLifecycleEvent()
